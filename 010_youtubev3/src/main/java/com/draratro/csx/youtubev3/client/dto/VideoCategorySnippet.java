/*
 * Serializable holder for a video category's snippet: assignable flag, channel id and title. Each
 * setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class VideoCategorySnippet implements Serializable{

    private static final long serialVersionUID = -4525806998369482419L;

    /**
     * Boxed Boolean, so null (unset) is distinct from false, and unboxing a null throws
     * NullPointerException.
     */
    private Boolean assignable;

    private String channelId;

    private String title;

    public Boolean getAssignable() {
        return assignable;
    }

    public VideoCategorySnippet setAssignable(Boolean assignable) {
        this.assignable = assignable;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public VideoCategorySnippet setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VideoCategorySnippet setTitle(String title) {
        this.title = title;
        return this;
    }

}
