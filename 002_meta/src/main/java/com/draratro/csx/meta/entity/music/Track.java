/*
 * Track content with response fields plus DB-only country and album links hidden from JSON and
 * Simple XML. getId and getSupplier derive their values from inherited Content fields.
 */
package com.draratro.csx.meta.entity.music;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;
import com.draratro.csx.meta.entity.common.Contributor;

import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Transient;

public class Track extends Content {

	/**
	 * The track's position number.
	 */
	public Integer number;
	
	public Contributor artist;
	
	
	/**
	 * 長さ。
	 */
	public Integer duration;
	
	/**
	 *  制作年。
	 */
	public Integer createYear;
	
	/**
	 * DB用。
	 */	
	public Date releaseDate;

	
	/**
	 * レーベル。
	 */
	public String recordLabel;

	
	public TrackDetail detail;
	
	/**
	 * DB用。
	 */
	@Transient
	@JsonIgnore
	public String country;
	
	/**
	 * DB用。
	 */
	@Transient
	@JsonIgnore
	public List<Album> albums;
	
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
	 * Returns null without a supplier type. Otherwise it returns the enum name lowercased with
	 * underscores removed, so MY_SOURCE gives mysource.
	 */
	public String getSupplier() {
		if (supplierType == null) {
			return null;
		}
		return supplierType.name().toLowerCase().replaceAll("_", "");
	}
	
}
