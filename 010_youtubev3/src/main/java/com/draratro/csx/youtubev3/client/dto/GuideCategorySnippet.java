/*
 * Serializable holder for a guide category's snippet, a channel id and a title. Both setters
 * return this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class GuideCategorySnippet implements Serializable{

    private static final long serialVersionUID = -670120244664372257L;

    private String channelId;

    private String title;

    public String getChannelId() {
        return channelId;
    }

    public GuideCategorySnippet setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public GuideCategorySnippet setTitle(String title) {
        this.title = title;
        return this;
    }

}
