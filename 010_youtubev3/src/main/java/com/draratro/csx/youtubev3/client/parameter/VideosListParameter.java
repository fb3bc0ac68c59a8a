package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.GenericUrl;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.utility.Part;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps one videos.list request. Setters write straight into it.
 */
public class VideosListParameter extends Parameter {
  YouTube.Videos.List list;
  
  public VideosListParameter(Part part) {
    try {
      // IOException from the client library is rethrown unchecked.
      list = youtube.videos().list(part.getPartsString());
    } catch (IOException e) {
      throw new CExternalNetworkException(e);
    }
  }
  
  /*
   * for videos.list
   */
  public YouTube.Videos.List getList() {
    return list;
  }
  
  /* part is required */
  private boolean checkRequiredParameters() {
    return list.getPart() != null && !list.getPart().isEmpty();
  }
  
  /* exactly one of chart, id, myRating must be defined. */
  private boolean checkFilterParameters() {
    // Counts chart, id and myRating only, and unset ones read as null and are dropped. regionCode
    // and videoCategoryId are not counted, so setting only those leaves size 0 and fails.
    Set<Object> paramSet = new HashSet<Object>();
    paramSet.add(list.getChart());
    paramSet.add(list.getId());
    paramSet.add(list.getMyRating());
    paramSet.remove(null);
    return paramSet.size() == 1;
  }
  
  private boolean checkOptionalParameters() {
    return true;
  }
  
  /**
   * check necessary arguments for list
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
   * @return the values of id
   */
  public String getId() {
    return list.getId();
  }
    
  /**
   * @param value the value of chart
   */
  public void setChart(String value) {
    list.setChart(value);
  }
    
  /**
   * @param value the value of id
   */
  public void setId(String value) {
    list.setId(value);
  }
    
  /**
   * @param value the value of myRating
   */
  public void setMyRating(String value) {
    list.setMyRating(value);
  }

  /**
   * @param value the maxResults value of video.list
   */
  @Override
  public void setMaxResults(Long value) {
    list.setMaxResults(value);
  }
  
  public void setOnBehalfOfContentOwner(String value) {
    list.setOnBehalfOfContentOwner(value);
  }

  public void setPageToken(String value) {
    list.setPageToken(value);
  }

  public void setRegionCode(String value) {
    list.setRegionCode(value);
  }

  public void setVideoCategoryId(String value) {
    list.setVideoCategoryId(value);
  }

  
  @Override
  public String getCacheKey() {
    // The key is the full request URL, so each pageToken or regionCode value yields a distinct
    // key.
    GenericUrl url = list.buildHttpRequestUrl();
    return url.toString();
  }
}
