/*
 * Serializable holder for a playlist's snippet: title, description, publish time and thumbnails,
 * each nullable. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import com.google.api.client.util.DateTime;

import java.io.Serializable;

public class PlaylistSnippet implements Serializable{

    private static final long serialVersionUID = -9051242133099845925L;

    private String description;

    /**
     * A Google API client DateTime, kept in that type.
     */
    private DateTime publishedAt;

    /**
     * Shares the ThumbnailDetails type with the channel, playlist-item and search-result snippets.
     */
    private ThumbnailDetails thumbnails;

    private String title;

    public String getDescription() {
        return description;
    }

    public PlaylistSnippet setDescription(String description) {
        this.description = description;
        return this;
    }

    public DateTime getPublishedAt() {
        return publishedAt;
    }

    public PlaylistSnippet setPublishedAt(DateTime publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

    public ThumbnailDetails getThumbnails() {
        return thumbnails;
    }

    public PlaylistSnippet setThumbnails(ThumbnailDetails thumbnails) {
        this.thumbnails = thumbnails;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PlaylistSnippet setTitle(String title) {
        this.title = title;
        return this;
    }

}
