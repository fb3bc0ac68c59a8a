/*
 * Serializable holder for a search hit's snippet: channel id and title, title, description,
 * live-broadcast content, publish time and thumbnails. Each setter returns this, so fields can be
 * set in one chained expression.
 */
package com.draratro.csx.youtubev3.client.dto;

import com.google.api.client.util.DateTime;

import java.io.Serializable;

public class SearchResultSnippet implements Serializable{

    private static final long serialVersionUID = -3348559286822839473L;

    /**
     * The channel id and title are stored here directly, so showing a hit's channel needs no
     * separate Channel object.
     */
    private String channelId;

    private String channelTitle;

    private String description;

    /**
     * Kept as an unparsed string, with no enum or validation applied.
     */
    private String liveBroadcastContent;

    /**
     * A Google API client DateTime, kept in that type.
     */
    private DateTime publishedAt;

    private ThumbnailDetails thumbnails;

    private String title;

    public String getChannelId() {
        return channelId;
    }

    public SearchResultSnippet setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public SearchResultSnippet setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SearchResultSnippet setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getLiveBroadcastContent() {
        return liveBroadcastContent;
    }

    public SearchResultSnippet setLiveBroadcastContent(String liveBroadcastContent) {
        this.liveBroadcastContent = liveBroadcastContent;
        return this;
    }

    public DateTime getPublishedAt() {
        return publishedAt;
    }

    public SearchResultSnippet setPublishedAt(DateTime publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

    public ThumbnailDetails getThumbnails() {
        return thumbnails;
    }

    public SearchResultSnippet setThumbnails(ThumbnailDetails thumbnails) {
        this.thumbnails = thumbnails;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SearchResultSnippet setTitle(String title) {
        this.title = title;
        return this;
    }

}
