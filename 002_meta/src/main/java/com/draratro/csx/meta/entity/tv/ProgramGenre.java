/*
 * Maps a genre attached to a program to the program_genre table. The genres form a tree:
 * programGenreId points to a parent genre and genres lists the children. getId and setId read and
 * write genreId, while createId caches the inherited uniqueHash in the inherited id field.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.SupplierId;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * 番組ジャンル.
 */
@Entity
@Table(name = "program_genre")
public class ProgramGenre extends SupplierId {
	
    /** ジャンルID. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String genreId;

    /** 番組ID. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = true,
        unique = false
    )
    public String programId;

    /** 親ジャンルID. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = true,
        unique = false
    )
    public String programGenreId;

    /** ジャンル名. */
    @Lob
    @Column(
        nullable = false,
        unique = false
    )
    public String name;
    
    /** サブジャンルリスト. */
    @OneToMany(mappedBy = "programGenre")
    public List<ProgramGenre> genres;

    /**
     * Read-only join on PROGRAM_ID that backs Program.genres; programId writes the column.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;
    
    /**
     * Read-only self-join on PROGRAM_GENRE_ID to the parent genre, and the owning side of genres;
     * it is null when programGenreId is empty.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_GENRE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ProgramGenre programGenre;

    @Override
    @JsonIgnore
    @javax.persistence.Transient
    public String createId() {
    	// Keeps an id that is already set; otherwise uniqueHash is cached in the id field, which
    	// getId does not read.
    	if (null != this.id)
    		return this.id;
    	
    	this.id = uniqueHash();
        return this.id;
    }

    /**
     * The id accessor maps to genreId and is not a persistent property.
     */
    @javax.persistence.Transient
    public String getId() {
    	return genreId;
    }

    @javax.persistence.Transient
    public void setId(String id) {
    	this.genreId = id;
    }
}
