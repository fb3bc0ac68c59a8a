/*
 * Serializable holder for a channel's counters: comments, subscribers, videos and views, plus the
 * flag for a hidden subscriber count. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;
import java.math.BigInteger;

public class ChannelStatistics implements Serializable{

    private static final long serialVersionUID = 2418514869595073896L;

    /**
     * The counts use BigInteger, so they are not bounded by long, and comparisons need compareTo
     * rather than ==.
     */
    private BigInteger commentCount;

    /**
     * Boxed Boolean: null means unset, which is distinct from false, and unboxing a null throws
     * NullPointerException.
     */
    private Boolean hiddenSubscriberCount;

    private BigInteger subscriberCount;

    private BigInteger videoCount;

    private BigInteger viewCount;

    public BigInteger getCommentCount() {
        return commentCount;
    }

    public ChannelStatistics setCommentCount(BigInteger commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public Boolean getHiddenSubscriberCount() {
        return hiddenSubscriberCount;
    }

    public ChannelStatistics setHiddenSubscriberCount(Boolean hiddenSubscriberCount) {
        this.hiddenSubscriberCount = hiddenSubscriberCount;
        return this;
    }

    public BigInteger getSubscriberCount() {
        return subscriberCount;
    }

    public ChannelStatistics setSubscriberCount(BigInteger subscriberCount) {
        this.subscriberCount = subscriberCount;
        return this;
    }

    public BigInteger getVideoCount() {
        return videoCount;
    }

    public ChannelStatistics setVideoCount(BigInteger videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    public BigInteger getViewCount() {
        return viewCount;
    }

    public ChannelStatistics setViewCount(BigInteger viewCount) {
        this.viewCount = viewCount;
        return this;
    }

}
