/*
 * Serializable holder for a channel's descriptive snippet: title, description, publish time and
 * thumbnails, each nullable. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import com.google.api.client.util.DateTime;

import java.io.Serializable;

public class ChannelSnippet implements Serializable{

    private static final long serialVersionUID = -7358048927160883797L;

    private String description;

    /**
     * Kept as the Google API client DateTime type, not converted to a java.util date.
     */
    private DateTime publishedAt;

    /**
     * ThumbnailDetails is the same type used by the playlist, playlist-item and search-result
     * snippets.
     */
    private ThumbnailDetails thumbnails;

    private String title;

    public String getDescription() {
        return description;
    }

    public ChannelSnippet setDescription(String description) {
        this.description = description;
        return this;
    }

    public DateTime getPublishedAt() {
        return publishedAt;
    }

    public ChannelSnippet setPublishedAt(DateTime publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

    public ThumbnailDetails getThumbnails() {
        return thumbnails;
    }

    public ChannelSnippet setThumbnails(ThumbnailDetails thumbnails) {
        this.thumbnails = thumbnails;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ChannelSnippet setTitle(String title) {
        this.title = title;
        return this;
    }

}
