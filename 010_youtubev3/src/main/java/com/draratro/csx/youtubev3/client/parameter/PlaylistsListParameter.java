package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.GenericUrl;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.utility.Part;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps one playlists.list request. Setters write straight into it.
 */
public class PlaylistsListParameter extends Parameter {

	YouTube.Playlists.List list;

	public PlaylistsListParameter(Part part) {
		try {
			// IOException from the client library is rethrown unchecked.
			list = youtube.playlists().list(part.getPartsString());
		} catch (IOException e) {
			throw new CExternalNetworkException(e);
		}
	}

	/*
	 * for playlists.list
	 */
	public YouTube.Playlists.List getList() {
		return list;
	}

	/* part is required */
	private boolean checkRequiredParameters() {
		return list.getPart() != null && !list.getPart().isEmpty();
	}

	/*
	 * exactly one of the filters must be defined.
	 */
	private boolean checkFilterParameters() {
		// Counts the set filters among channelId, id and mine. Unset ones read as null and are
		// dropped, so setting none fails. mine set to false still counts as set.
		Set<Object> paramSet = new HashSet<Object>();
		paramSet.add(list.getChannelId());
		paramSet.add(list.getId());
		paramSet.add(list.getMine());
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
	 * @return Long
	 */
	@Override
	public Long getMaxResults() {
		return list.getMaxResults();
	}

	/**
	 * @param value
	 *            the value of channel id
	 */
	public void setChannelId(String value) {
		this.list.setChannelId(value);
	}

	/**
	 * @param value
	 *            the value of ids
	 */
	public void setId(String value) {
		this.list.setId(value);
	}

	/**
	 * @param value
	 *            the value of mine
	 */
	public void setMine(Boolean value) {
		this.list.setMine(value);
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
	 *            the value of onBehalfOfContentOwner
	 */
	public void setOnBehalfOfContentOwner(String value) {
		this.list.setOnBehalfOfContentOwner(value);
	}

	/**
	 * @param value
	 *            the value of onBehalfOfContentOwnerChannel
	 */
	public void setOnBehalfOfContentOwnerChannel(String value) {
		this.list.setOnBehalfOfContentOwnerChannel(value);
	}

	public String getId() {
		return list.getId();
	}

	@Override
	public String getCacheKey() {
		// The key is the full request URL, so each onBehalfOfContentOwner or maxResults value
		// yields its own key.
		GenericUrl url = list.buildHttpRequestUrl();
		return url.toString();
	}

}
