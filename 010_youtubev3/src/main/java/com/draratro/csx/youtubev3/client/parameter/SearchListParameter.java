/*
 * Wraps one YouTube Data API search.list request so that its query options can be set, checked and
 * turned into a cache key. The constructor asks the inherited youtube client for a request with
 * the given parts, and the setters write straight onto that request object. checkParameters only
 * demands a part. getCacheKey reads the built request URL, so identical option sets give identical
 * keys, and getList hands the configured request to whoever executes it.
 */
package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.utility.Order;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Type;
import com.draratro.csx.youtubev3.client.utility.VideoDefinition;

import java.io.IOException;

public class SearchListParameter extends Parameter {
	YouTube.Search.List list;

	public SearchListParameter(Part part) {
		try {
			list = youtube.search().list(part.getPartsString());
		} catch (IOException e) {
			// The IOException is rethrown unchecked, so callers of the constructor see
			// CExternalNetworkException instead of a checked exception.
			throw new CExternalNetworkException(e);
		}
	}

	@Override
	public String getCacheKey() {
		// The URL carries every query option set so far, so the key must be taken after all
		// setters have run. Setting an option afterwards changes the key.
		GenericUrl url = list.buildHttpRequestUrl();
		return url.toString();
	}

	public YouTube.Search.List getList() {
		return list;
	}

	/* part is required */
	private boolean checkRequiredParameters() {
		// Only null fails here; an empty part string passes.
		return list.getPart() != null;
	}

	/**
	 * No filter combination is enforced, so any mix of q, channelId, relatedToVideoId and the rest
	 * passes.
	 */
	private boolean checkFilterParameters() {
    return true;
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
		// Short-circuits left to right; since both later checks return true, the result equals
		// checkRequiredParameters.
		return checkRequiredParameters() && checkFilterParameters() && checkOptionalParameters();
	}

	/**
	 * @param value
	 *            the value of part
	 */
	public void setPart(String value) {
		this.list.setPart(value);
	}

	public void setForContentOwner(Boolean value) {
		this.list.setForContentOwner(value);
	}

	public void setForMine(Boolean value) {
		this.list.setForMine(value);
	}

	public void setRelatedToVideoId(String value) {
		this.list.setRelatedToVideoId(value);
	}

	@Override
	public Long getMaxResults() {
		return list.getMaxResults();
	}

	public void setEventType(String value) {
		this.list.setEventType(value);
	}

	/**
	 * @param value
	 *            the value of channelId
	 */
	public void setChannelId(String value) {
		this.list.setChannelId(value);
	}

	public void setVideoSyndicated(String value) {
		this.list.setVideoSyndicated(value);
	}

	/**
	 * @param value
	 *            the value of channelType
	 */
	public void setChannelType(String value) {
		this.list.setChannelType(value);
	}

	/**
	 * @param value
	 *            the value of videoCaption
	 */
	public void setVideoCaption(String value) {
		this.list.setVideoCaption(value);
	}

	public void setPublishedAfter(DateTime value) {
		this.list.setPublishedAfter(value);
	}

	public void setOnBehalfOfContentOwner(String value) {
		this.list.setOnBehalfOfContentOwner(value);
	}

	/**
	 * @param value
	 *            the value of pageToken
	 */
	public void setPageToken(String value) {
		this.list.setPageToken(value);
	}

	public void setRegionCode(String value) {
		this.list.setRegionCode(value);
	}

	public void setVideoType(String value) {
		this.list.setVideoType(value);
	}

	/**
	 * @param value
	 *            the value of type
	 */
	public void setType(Type value) {
		// A null Type is ignored rather than clearing an earlier value, so the request keeps
		// whatever type was set before.
		if (value != null) {
			this.list.setType(value.getString());
		}
	}

	public void setTopicId(String value) {
	}

	public void setPublishedBefore(DateTime value) {
		this.list.setPublishedBefore(value);
	}

	public void setVideoDimension(String value) {
	}

	public void setVideoLicense(String value) {
	}

	/**
	 * @param value
	 *            the value of maxResults
	 */
	@Override
	public void setMaxResults(Long value) {
		this.list.setMaxResults(value);
	}

	public void setVideoDefinition(VideoDefinition value) {
		// As in setType, null leaves any previously set definition in place.
		if (value != null) {
			this.list.setVideoDefinition(value.getString());
		}
	}

	public void setVideoDuration(String value) {
		this.list.setVideoDuration(value);
	}

	/**
	 * @param value
	 *            the value of q
	 */
	public void setQ(String value) {
		this.list.setQ(value);
	}

	public void setSafeSearch(String value) {
		this.list.setSafeSearch(value);
	}

	public void setVideoEmbeddable(String value) {
		this.list.setVideoEmbeddable(value);
	}

	/**
	 * @param value
	 *            the value of videoCategoryId
	 */
	public void setVideoCategoryId(String value) {
		this.list.setVideoCategoryId(value);
	}

	/**
	 * @param value
	 *            the value of order
	 */
	public void setOrder(Order value) {
		// As in setType, null leaves any previously set order in place.
		if (value != null) {
			this.list.setOrder(value.getString());
		}
	}
}
