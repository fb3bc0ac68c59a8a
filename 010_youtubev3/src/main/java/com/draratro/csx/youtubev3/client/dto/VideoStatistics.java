/*
 * Serializable holder of a video's view count, stored as a BigInteger so any size fits; the setter
 * returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;
import java.math.BigInteger;

public class VideoStatistics implements Serializable {
  private static final long serialVersionUID = 1922746526211760679L;
  private BigInteger viewCount;
  
  public BigInteger getViewCount() {
    return viewCount;
  }
  public VideoStatistics setViewCount(BigInteger value) {
    viewCount = value;
    return this;
  }
}
