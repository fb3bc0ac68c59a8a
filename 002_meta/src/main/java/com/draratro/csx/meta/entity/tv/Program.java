/*
 * Maps a TV program to the program table, which allows one row per supplier type and supplier id;
 * subtitle and summary are stored as large objects. Detail, contributors, trailers, works, scores,
 * genres, airings and images are inverse associations, owned by the other entities through their
 * program field. The constructor sets the media type to TV.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;
import com.draratro.csx.meta.entity.MediaType;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import org.simpleframework.xml.Transient;

/**
 * テレビ番組
 */
@Entity
@Table(name = "program", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"SUPPLIER_TYPE", "SUPPLIER_ID"}) })
public class Program extends Content {

    /** 番組副題. */
    @Lob
    @Column(
        length = 65535,
        nullable = true,
        unique = false
    )
    public String subtitle;
    
    /** 人気ランキング. */
    @Column(
        nullable = false,
        unique = false
    )
    public Long rank;

    /** 番組概要. */
    @Lob
    @Column(
        length = 65535,
        nullable = true,
        unique = false
    )
    public String summary;

	// Nullable column of up to 50 characters, written to JSON and Simple XML as well.
	@Column(
		length = 50,
		nullable = true,
		unique = false
	)
	public String tmsId;

	// Stored in the database but left out of JSON and Simple XML output.
	@Transient
	@JsonIgnore
	@Column(
		length = 50,
		nullable = true,
		unique = false
	)
	public String groupRefUuid;

    /** 番組の詳細情報. */
    @Basic(fetch = FetchType.LAZY)
    @OneToOne(mappedBy = "program")
    public ProgramDetail detail;
    
    /**
     * 番組の関係者情報.
     */
    @XmlTransient
    @Transient
    @JsonIgnore
    @OneToMany(mappedBy = "program")
    public List<ProgramContributor> contributors;

    /** 予告編. */
    @OneToMany(mappedBy = "program")
    public List<ProgramTrailer> trailers;
    
    /** 番組の作品リスト. */
    @OneToMany(mappedBy = "program")
    public List<ProgramWork> works;

    /**
     * 番組の評価リスト.
     */
    @OneToMany(mappedBy = "program")
    public List<ProgramScore> scores;
    
    /** 番組ジャンル. */
    @OneToMany(mappedBy = "program")
    public List<ProgramGenre> genres;

    /** 放送リスト. */
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "program")
    public List<Airing> airings;

    /** The image list. */
    @XmlElement
    @Transient
    @JsonIgnore
    @OneToMany(mappedBy = "program")
    public List<ProgramImage> images;

    /**
     * default constructor.
     */
    public Program() {
        // mediaType is inherited from Content; setting it here marks every new Program as TV,
        // including the placeholders that ProgramDetail creates.
        mediaType = MediaType.TV;
    }

    // Marks the attribution getter as ignored for JSON and Simple XML;
    // ProgramDetail.getAttribution reads the same field without those marks.
    @Transient
    @JsonIgnore
    public String getAttribution() {
    	return attribution;
    }
}
