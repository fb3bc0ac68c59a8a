/*
 * Serializable reference to another resource: a kind plus separate channel, playlist and video id
 * strings, any of which may be null. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class ResourceId implements Serializable{

    private static final long serialVersionUID = -7128624795833977879L;

    private String channelId;
    private String kind;
    private String playlistId;
    private String videoId;

    public String getChannelId() {
        return channelId;
    }

    public ResourceId setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public ResourceId setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public ResourceId setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public String getVideoId() {
        return videoId;
    }

    public ResourceId setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }
}
