/*
 * Maps one trailer row in program_trailer, kept unique per SUPPLIER_TYPE and SUPPLIER_ID pair,
 * with its media type, URL and optional pixel size, and links it to a Program through a read-only
 * reference.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

/**
 * ProgramTrailer entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "program_trailer", uniqueConstraints = @UniqueConstraint(columnNames = { "SUPPLIER_TYPE", "SUPPLIER_ID" }))
public class ProgramTrailer extends Content {

    // This is the Simple XML Transient, so the field is left out of XML, and JsonIgnore leaves it
    // out of JSON, yet it is still a required column of up to 40 characters.
    @Transient
    @JsonIgnore
    @Column(length = 40, nullable = false, unique = false)
    public String programId;

    @Column(length = 50, nullable = false, unique = false)
    public String type;

    @Column(length = 2048, nullable = false, unique = false)
    public String url;

    @Column(nullable = true, unique = false)
    public Integer width;

    @Column(nullable = true, unique = false)
    public Integer height;

    // Hidden from XML and JSON; insertable and updatable are false, so assigning a different
    // Program here is never saved.
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;
}
