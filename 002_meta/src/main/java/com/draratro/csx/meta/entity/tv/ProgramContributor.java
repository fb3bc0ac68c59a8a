/*
 * Maps a contributor credit of a program to the program_contributor table, linking a program id
 * with an optional contributor id. Its images are held only in memory: they are not stored and not
 * written to JSON or Simple XML.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.entity.ContentContributor;
import com.draratro.csx.meta.entity.common.ContributorImage;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlElement;

import org.simpleframework.xml.Transient;

/**
 * Program Contributor.
 */
@Entity
@Table(name = "program_contributor")
public class ProgramContributor extends ContentContributor {

    /** 番組ID. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String programId;
    
    /** 関係者ID. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = true,
        unique = false
    )
    public String contributorId;

    /**
     * Read-only join on PROGRAM_ID that backs Program.contributors; programId writes the column.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;

    /**
     * The image list.
     */
	@javax.persistence.Transient
    @XmlElement
    @Transient
    @JsonIgnore
    public List<ContributorImage> images;
    
    @Override
    @JsonIgnore
    @javax.persistence.Transient
    public String createId() {
    	// An id that is already set is kept; otherwise the id comes from the inherited uniqueHash
    	// and is cached in the field.
    	if (null != this.id)
    		return this.id;
    	
    	this.id = uniqueHash();
        return this.id;
    }

}
