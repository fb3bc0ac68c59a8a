/*
 * Track pricing and rating details. The track's albums are reached through a back-reference to
 * Track that is kept out of output.
 */
package com.draratro.csx.meta.entity.music;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import java.util.List;

import org.simpleframework.xml.Transient;

public class TrackDetail extends Identifier {

	@Transient
	@JsonIgnore
	public String trackId;
	
	public String rating;
	
	public String ratingType;
	
	@Transient
	@JsonIgnore
	public Track track;
	
	public String price;
	
	public String rentalPrice;
	
	/**
	 * Returns null when no track is linked; otherwise returns that track's albums list.
	 */
	@javax.persistence.Transient
	public List<Album> getAlbums() {
		if (track == null) {
			return null;
		}
		return track.albums;
	}
	
}
