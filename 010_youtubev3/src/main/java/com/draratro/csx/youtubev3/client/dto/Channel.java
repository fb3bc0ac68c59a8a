/*
 * Serializable holder for one channel: an id and kind plus nested branding, content-details,
 * snippet and statistics objects, any of which may be null. Each setter returns this, so fields
 * can be filled in one chained expression.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class Channel implements Serializable{

    private static final long serialVersionUID = -4068313127182469146L;

    private ChannelBrandingSettings brandingSettings;

    private ChannelContentDetails contentDetails;

    private String id;

    private String kind;

    private ChannelSnippet snippet;

    private ChannelStatistics statistics;

    public ChannelBrandingSettings getBrandingSettings() {
        return brandingSettings;
    }

    /**
     * Stores the given reference as is. The nested object is shared with the caller, not copied,
     * and the same holds for the other setters here.
     */
    public Channel setBrandingSettings(ChannelBrandingSettings brandingSettings) {
        this.brandingSettings = brandingSettings;
        return this;
    }

    public ChannelContentDetails getContentDetails() {
        return contentDetails;
    }

    public Channel setContentDetails(ChannelContentDetails contentDetails) {
        this.contentDetails = contentDetails;
        return this;
    }

    public String getId() {
        return id;
    }

    public Channel setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public Channel setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public ChannelSnippet getSnippet() {
        return snippet;
    }

    public Channel setSnippet(ChannelSnippet snippet) {
        this.snippet = snippet;
        return this;
    }

    public ChannelStatistics getStatistics() {
        return statistics;
    }

    public Channel setStatistics(ChannelStatistics statistics) {
        this.statistics = statistics;
        return this;
    }

}
