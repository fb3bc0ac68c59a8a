package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.GenericUrl;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.utility.Part;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps one channels.list request. Setters write straight into it, so the checks and the cache key
 * always see the latest values.
 */
public class ChannelsListParameter extends Parameter {
  YouTube.Channels.List list;
  
  public ChannelsListParameter(Part part) {
    try {
      // The client library declares IOException here. It is rethrown unchecked so callers need no
      // throws clause.
      list = youtube.channels().list(part.getPartsString());
    } catch (IOException e) {
      throw new CExternalNetworkException(e);
    }
  }
  
    
  /*
  for channels.list
  */
  @Override
  public String getCacheKey() {
    // The key is the full request URL with every set query value, so a change to pageToken, key or
    // fields yields a different key.
    GenericUrl url = list.buildHttpRequestUrl();
    return url.toString();
  }
  
  public YouTube.Channels.List getList() {
    return list;
  }
  
  /* part is required */
  private boolean checkRequiredParameters() {
    // A null or empty part string fails.
    return list.getPart() != null && !list.getPart().isEmpty();
  }
  
  /* exactly one of categoryId, forUsername, id, managedByMe, mine, mySubscribers must be defined. */
  private boolean checkFilterParameters() {
    // Unset filters read as null and are dropped, so setting none leaves size 0 and fails. Boolean
    // filters count even when false, since only null is removed.
    List<Object> paramSet = new ArrayList<Object>();
    paramSet.add(list.getCategoryId());
    paramSet.add(list.getForUsername());
    paramSet.add(list.getId());
    paramSet.add(list.getManagedByMe());
    paramSet.add(list.getMine());
    paramSet.add(list.getMySubscribers());
    paramSet.removeAll(Collections.singleton(null));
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
    // Short-circuits, so filters are only checked once part is present.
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
   * @param value the value of part
   */
  public void setPart(String value) {
    this.list.setPart(value);
  }
    
  /**
   * @param value the value of categoryId
   */
  public void setCategoryId(String value) {
    this.list.setCategoryId(value);
  }
    
  /**
   * @param value the value of forUsername
   */
  public void setForUsername(String value) {
    this.list.setForUsername(value);
  }
    
  /**
   * @param value the value of id
   */
  public void setId(String value) {
    this.list.setId(value);
  }
    
  /**
   * @param value the value of managedByMe
   */
  public void setManagedByMe(Boolean value) {
    this.list.setManagedByMe(value);
  }
    
  /**
   * @param value the value of mine
   */
  public void setMine(Boolean value) {
    this.list.setMine(value);
  }
    
  /**
   * @param value the value of mySubscribers
   */
  public void setMySubscribers(Boolean value) {
    this.list.setMySubscribers(value);
  }
    
  /**
   * @param value the value of maxResults
   */
  @Override
  public void setMaxResults(Long value) {
    this.list.setMaxResults(value);
  }

    
  /**
   * @param value the value of onBehalfOfContentOwner
   */
  public void setOnBehalfOfContentOwner(String value) {
    this.list.setOnBehalfOfContentOwner(value);
  }

    
  /**
   * @param value the value of pageToken
   */
  public void setPageToken(String value) {
    this.list.setPageToken(value);
  }

    
  /**
   * @param value the value of fields
   */
  public void setFields(String value) {
    this.list.setFields(value);
  }
    
  /**
   * @param value the value of key
   */
  public void setKey(String value) {
    this.list.setKey(value);
  }
}
