/*
 * Serializable holder for one video category: id, kind and a snippet with an assignable flag,
 * channel id and title. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class VideoCategory implements Serializable{

    private static final long serialVersionUID = -4703507853781498910L;

    private String id;

    private String kind;

    private VideoCategorySnippet snippet;

    public String getId() {
        return id;
    }

    public VideoCategory setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public VideoCategory setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public VideoCategorySnippet getSnippet() {
        return snippet;
    }

    public VideoCategory setSnippet(VideoCategorySnippet snippet) {
        this.snippet = snippet;
        return this;
    }

}
