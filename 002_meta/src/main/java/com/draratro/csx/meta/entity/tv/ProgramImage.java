/*
 * Maps an image of a program to the program_image table, adding the program key to the inherited
 * Image fields.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.entity.Image;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * 画像 to テレビ・番組.
 */
@Entity
@Table(name = "program_image")
public class ProgramImage extends Image {

    /** The program id. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String programId;

	/**
	 * Read-only join on PROGRAM_ID that backs Program.images; programId writes the column, and
	 * neither field goes to JSON or Simple XML.
	 */
	@Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;
}
