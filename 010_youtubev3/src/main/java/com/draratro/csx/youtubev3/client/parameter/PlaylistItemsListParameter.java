package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.GenericUrl;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.utility.Part;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps one playlistItems.list request. Setters write straight into it.
 */
public class PlaylistItemsListParameter extends Parameter {

	  YouTube.PlaylistItems.List list;

	public PlaylistItemsListParameter(Part part) {
		try {
			// IOException from the client library is rethrown unchecked.
			list = youtube.playlistItems().list(part.getPartsString());
		} catch (IOException e) {
			throw new CExternalNetworkException(e);
		}
	}

	/*
	 * for playlistItems.list
	 */
	public YouTube.PlaylistItems.List getList() {
		return list;
	}

	/* part is required */
	private boolean checkRequiredParameters() {
		// A null or empty part string fails.
		return list.getPart() != null && !list.getPart().isEmpty();
	}

	/*
	 * exactly one of id or playlistId must be defined.
	 */
	private boolean checkFilterParameters() {
		// Unset filters read as null and are dropped. videoId is not counted, so setting only
		// videoId leaves size 0 and fails.
		Set<Object> paramSet = new HashSet<Object>();
		paramSet.add(list.getId());
		paramSet.add(list.getPlaylistId());
		paramSet.remove(null);
		return paramSet.size() == 1;
	}

	private boolean checkOptionalParameters() {
		return true;
	}
	

	/**
	 * check necessary arguments for list
	 * 
	 * @return true if the parameters are correct
	 */
	public boolean checkParameters() {
		// Short-circuits, so filters are checked only when part is present.
		return checkRequiredParameters() && checkFilterParameters() && checkOptionalParameters();
	}

	/**
	 * @param value
	 *            the value of id
	 */
	public void setId(String value) {
		this.list.setId(value);
	}

	/**
	 * @param value
	 *            the value of playlistId
	 */
	public void setPlaylistId(String value) {
		this.list.setPlaylistId(value);
	}

	/**
	 * @param value
	 *            the value of maxResults
	 */
	@Override
	public void setMaxResults(Long value) {
		this.list.setMaxResults(value);
	}

	/**
	 * @param value
	 *            the value of pageToken
	 */
	public void setPageToken(String value) {
		this.list.setPageToken(value);
	}

	/**
	 * @param value
	 *            the value of videoId
	 */
	public void setVideoId(String value) {
		this.list.setVideoId(value);
	}


    @Override
    public Long getMaxResults() {
        return list.getMaxResults();
      }
    
    public String getId() {
        return list.getId();
      }
    
    @Override
    public String getCacheKey() {
        // The full request URL is the key, so each pageToken or maxResults value yields a distinct
        // key.
        GenericUrl url = list.buildHttpRequestUrl();
        return url.toString();
    }
    
}
