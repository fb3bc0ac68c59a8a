/*
 * Serializable holder for a playlist entry's snippet: title, description, publish time, thumbnails
 * and a ResourceId pointing at the entry's target. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import com.google.api.client.util.DateTime;

import java.io.Serializable;

public class PlaylistItemSnippet implements Serializable{

    private static final long serialVersionUID = 8349464048606269097L;

    private String description;

    private DateTime publishedAt;

    /**
     * ResourceId carries the target's kind and separate channel, playlist and video id fields, any
     * of which may be null.
     */
    private ResourceId resourceId;

    private ThumbnailDetails thumbnails;

    private String title;

    public String getDescription() {
        return description;
    }

    public PlaylistItemSnippet setDescription(String description) {
        this.description = description;
        return this;
    }

    public DateTime getPublishedAt() {
        return publishedAt;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

    public PlaylistItemSnippet setResourceId(ResourceId resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    /**
     * This setter stores the publish time even though it sits after the resource-id accessors.
     */
    public PlaylistItemSnippet setPublishedAt(DateTime publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

    public ThumbnailDetails getThumbnails() {
        return thumbnails;
    }

    public PlaylistItemSnippet setThumbnails(ThumbnailDetails thumbnails) {
        this.thumbnails = thumbnails;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PlaylistItemSnippet setTitle(String title) {
        this.title = title;
        return this;
    }

}
