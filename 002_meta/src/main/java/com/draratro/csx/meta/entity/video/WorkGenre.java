/*
 * Maps the work_genre table. Each row ties a genre, by genreId, to a work and optionally to a
 * parent row through workGenreId, and that parent's children come back through the genres list.
 * The WORK_ID and WORK_GENRE_ID joins are neither inserted nor updated, so the plain ID columns
 * are the ones written. Identity has two sides: createId fills the inherited id field once from
 * uniqueHash, while getId reports genreId.
 */
package com.draratro.csx.meta.entity.video;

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

/**
 * Work genre information for video entity.
 */
@Entity
@Table(name = "work_genre")
public class WorkGenre extends SupplierId {

    /**
     * Genre ID.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Column(length = 40, nullable = false, unique = false)
    public String genreId;

    /**
     * Work ID.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Column(length = 40, nullable = true, unique = false)
    public String workId;

    /**
     * Work Genre ID.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Column(length = 40, nullable = true, unique = false)
    public String workGenreId;

    /**
     * Genre name.
     */
    @Lob
    @Column(nullable = false, unique = false)
    public String name;

    /**
     * genres.
     */
    @OneToMany(mappedBy = "workGenre")
    public List<WorkGenre> genres;

    /**
     * Work.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Work work;

    /**
     * Parent genre.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_GENRE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public WorkGenre workGenre;

    /**
     * Create ID by unique code.
     */
    @Override
    @JsonIgnore
    @javax.persistence.Transient
    public String createId() {
        // Once an id is set, later calls return it unchanged, so an earlier hash is kept even if
        // fields change afterwards.
        if (null != this.id) {
            return this.id;
        }
        // Only a null id reaches this line. Storing the uniqueHash result makes the next call take
        // the early return.
        this.id = this.uniqueHash();

        return this.id;
    }

    /**
     * Uniquely identify the work genre.
     * 
     * @return ID (Alias of genreId).
     */
    @javax.persistence.Transient
    public String getId() {
        // Returns genreId, not the id field that createId fills, so two rows for the same genre on
        // different works give the same value here.
        return this.genreId;
    }

}
