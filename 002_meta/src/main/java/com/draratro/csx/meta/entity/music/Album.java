/*
 * Album content that pairs response fields (artist, genres, label, detail) with DB-only ones kept
 * out of JSON and Simple XML output. getId and getSupplier derive their values from inherited
 * Content fields.
 */
package com.draratro.csx.meta.entity.music;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;
import com.draratro.csx.meta.entity.common.Contributor;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import org.simpleframework.xml.Transient;

/**
 * アルバム。
 * 
 */
public class Album extends Content {

	public Contributor artist;
	
	/**
	 * サブタイトル。
	 */
	public String subtitle;
	
	/**
	 * 長さ。
	 */
	public Integer duration;
	
	/**
	 * トラック数。
	 */
	public Integer trackCount;
	
	/**
	 *  制作年。
	 */
	public Integer createYear;
	
	/**
	 * DB用。
	 */	
	public Date releaseDate;

	
	/**
	 * Each genre can hold its own nested list of genres.
	 */
	public List<AlbumGenre> genres;
	
	
	/**
	 * アルバムのレーベル。
	 */
	public String recordLabel;

	
	public AlbumDetail detail;
	
	/**
	 * DB用。
	 */
	@Transient
	@JsonIgnore
	public String country;
	
	/**
	 * DB用。
	 */
	@XmlElement
	@Transient
	@JsonIgnore
	public List<AlbumImage> images;
	
	/**
	 * DB用。
	 */
	@Transient
	@JsonIgnore
	public List<Track> tracks;
	
	/**
	 * getter。
	 * 
	 * @return supplierId
	 */
	public String getId() {
		// The id exposed here is the supplier's id, not the inherited id field.
		return supplierId;
	}
	
	/**
	 * Returns null when no supplier type is set. Otherwise it returns the enum name lowercased
	 * with underscores removed, so a constant named MY_SOURCE gives mysource.
	 */
	public String getSupplier() {
		if (supplierType == null) {
			return null;
		}
		return supplierType.name().toLowerCase().replaceAll("_", "");
	}
	
	/**
	 * Attribution stays readable in code but is left out of JSON and Simple XML output.
	 */
	@Transient
	@JsonIgnore
	public String getAttribution() {
		return attribution;
	}
}
