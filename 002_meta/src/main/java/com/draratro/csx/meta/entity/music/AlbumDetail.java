/*
 * Album pricing and rating details. The album's tracks and attribution are reached through a
 * back-reference to Album that is kept out of output.
 */
package com.draratro.csx.meta.entity.music;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import java.util.List;

import org.simpleframework.xml.Transient;

public class AlbumDetail extends Identifier {

	@Transient
	@JsonIgnore
	public String albumId;
	
	public String rating;
	
	public String ratingType;
	
	// レスポンス用には不要
	@Transient
	@JsonIgnore
	public Album album;
	
	public String price;
	
	public String rentalPrice;
	
	/**
	 * Returns null when no album is linked; otherwise returns that album's tracks list.
	 */
	@javax.persistence.Transient
	public List<Track> getTracks() {
		if (album == null) {
			return null;
		}
		return album.tracks;
	}
	
	/**
	 * Creates a blank Album when none is linked, so the tracks have somewhere to go. After that,
	 * getTracks returns them instead of null.
	 */
	public void setTracks(List<Track> tracks) {
		if (album == null) {
			album = new Album();
		}
		album.tracks = tracks;
	}
	
	@javax.persistence.Transient
	public String getAttribution() {
		if (album == null) {
			return null;
		}
		return album.attribution;
	}

	/**
	 * Same lazy creation as setTracks: a blank Album is made if needed to hold the attribution.
	 */
	public void setAttribution(String attribution) {
		if (album == null) {
			album = new Album();
		}
		album.attribution = attribution;
	}
	
}
