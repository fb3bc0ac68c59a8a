/*
 * Maps extra detail for a program to the program_detail table, sharing the program's primary key:
 * the join uses the ID column on both sides, and createId copies the program's id. Contributors
 * and attribution are not stored here. They are read through and written into the linked Program,
 * which the setters create on demand.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * 番組詳細.
 */
@Entity
@Table(name = "program_detail")
public class ProgramDetail extends Identifier {

    /** 外部 AVWORK-ID. */
    @Column(
        length = 40,
        nullable = true,
        unique = false
    )
    public String avworkId;

    /** 外部 SERIES-ID. */
    @Column(
        length = 40,
        nullable = true,
        unique = false
    )
    public String seriesId;

    /** 番組概要. */
    @Lob
    @Column(
        length = 65535,
        nullable = true,
        unique = false
    )
    public String description;

    /** 話数. */
    @Column(
        nullable = true,
        unique = false
    )
    @JsonIgnore
    public Integer episodeNum;

    /**
     * Read-only one-to-one on the shared ID; Program.detail maps back to it.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToOne
    @JoinColumn(name = "ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;

    /** ポータルURL. */
    @Column(
        length = 2048,
        nullable = true,
        unique = false
    )
    public String portalUrl;

    @javax.persistence.Transient
    public List<ProgramContributor> getContributors() {
    	if (this.program == null)
    		return null;
    		
    	// Returns the program's own list, so changes to it change the program.
    	return this.program.contributors;
    }

    @javax.persistence.Transient
    public void setContributors(List<ProgramContributor> contributors) {
    	// A placeholder Program is created when none is linked; it only holds values in memory,
    	// since the join is read-only.
    	if (this.program == null)
    		this.program = new Program();
        this.program.contributors = contributors;
    }

    @Override
    @JsonIgnore
    @javax.persistence.Transient
    public String createId() {
    	if (null != this.id)
    		return this.id;
    	
    	// With no linked program and no id already set, the id stays null.
    	if (null != this.program)
    		this.id = this.program.id;

    	return this.id;
    }
    
    @javax.persistence.Transient
    public String getAttribution() {
    	if (this.program == null)
    		return null;

    	return this.program.attribution;
    }
    
    public void setAttribution(String attribution) {
    	// Same placeholder rule as setContributors, so this setter never fails for lack of a
    	// program.
    	if (this.program == null)
    		this.program = new Program();

    	this.program.attribution = attribution;
    }
}
