package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.GenericUrl;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.utility.Part;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps one guideCategories.list request. Setters write straight into it.
 */
public class GuideCategoriesListParameter extends Parameter {
  YouTube.GuideCategories.List list;
  
  public GuideCategoriesListParameter(Part part) {
    try {
      // IOException from the client library is rethrown unchecked.
      list = youtube.guideCategories().list(part.getPartsString());
    } catch (IOException e) {
      throw new CExternalNetworkException(e);
    }
  }
  
  /*
  for guideCategories.list
  */
  public YouTube.GuideCategories.List getList() {
    return list;
  }
  
  /* part is required */
  private boolean checkRequiredParameters() {
    return list.getPart() != null && !list.getPart().isEmpty();
  }
  
  /* exactly one of id or regionCode must be defined. */
  private boolean checkFilterParameters() {
    // Unset filters read as null and are dropped, so setting neither id nor regionCode gives size
    // 0 and fails.
    Set<Object> paramSet = new HashSet<Object>();
    paramSet.add(list.getId());
    paramSet.add(list.getRegionCode());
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
    return checkRequiredParameters() && checkFilterParameters() && checkOptionalParameters();
  }
    
  /**
   * @param value the value of part
   */
  public void setPart(String value) {
    this.list.setPart(value);
  }
    
  /**
   * @param value the value of regionCode
   */
  public void setRegionCode(String value) {
    this.list.setRegionCode(value);
  }
    
  /**
   * @param value the value of id
   */
  public void setId(String value) {
    this.list.setId(value);
  }
    
  /**
   * @param value the value of hl
   */
  public void setHl(String value) {
    this.list.setHl(value);
  }

  public String getId() {
    return list.getId();
  }
    
  @Override
  public String getCacheKey() {
    // The full request URL, hl included, serves as the key.
    GenericUrl url = list.buildHttpRequestUrl();
    return url.toString();
  }
  
  @Override
  public Long getMaxResults() {
    // Always null. This request carries no maxResults, and setMaxResults below discards its value.
    return null;
  }

  @Override
  public void setMaxResults(Long maxResults) {
  }
}
