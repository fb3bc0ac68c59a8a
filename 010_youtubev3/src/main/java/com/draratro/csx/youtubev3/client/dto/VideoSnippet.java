/*
 * Holds the descriptive fields of one video (channel, title, description, live-broadcast state,
 * publish time and thumbnails) as a serializable value object. Each setter returns the same
 * instance, so calls can be chained.
 */
package com.draratro.csx.youtubev3.client.dto;

import com.google.api.client.util.DateTime;

import java.io.Serializable;

public class VideoSnippet implements Serializable {
  /**
   * A fixed serialization version keeps earlier serialized copies readable after compatible
   * changes to the class. Changing it makes those copies fail to deserialize.
   */
  private static final long serialVersionUID = -5431317651734277813L;
  private String channelId;
  private String channelTitle;
  private String description;
  private String liveBroadcastContent;
  /**
   * Uses the Google client library's DateTime type, so callers get and set timestamps in that
   * library's representation rather than a java.time type.
   */
  private DateTime publishedAt;
  private ThumbnailDetails thumbnails;
  private String title;
  
  public String getChannelId() {
    return channelId;
  }
  public VideoSnippet setChannelId(String value) {
    channelId = value;
    return this;
  }
  public String getChannelTitle() {
    return channelTitle;
  }
  public VideoSnippet setChannelTitle(String value) {
    channelTitle = value;
    return this;
  }
  public String getDescription() {
    return description;
  }
  public VideoSnippet setDescription(String value) {
    description = value;
    return this;
  }
  public DateTime getPublishedAt() {
    return publishedAt;
  }
  public String getLiveBroadcastContent() {
    return liveBroadcastContent;
  }
  public VideoSnippet setLiveBroadcastContent(String value) {
    liveBroadcastContent = value;
    return this;
  }
  public VideoSnippet setPublishedAt(DateTime value) {
    publishedAt = value;
    return this;
  }
  public ThumbnailDetails getThumbnails() {
    return thumbnails;
  }
  public VideoSnippet setThumbnails(ThumbnailDetails value) {
    thumbnails = value;
    return this;
  }
  public String getTitle() {
    return title;
  }
  public VideoSnippet setTitle(String value) {
    title = value;
    return this;
  }
}
