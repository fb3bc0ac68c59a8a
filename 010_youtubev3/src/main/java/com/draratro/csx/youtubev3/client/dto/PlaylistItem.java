/*
 * Serializable holder for one playlist entry: its own id and kind plus a snippet that identifies
 * the target resource. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class PlaylistItem implements Serializable{

    private static final long serialVersionUID = -6970759286504352043L;

    private String id;

    private String kind;

    private PlaylistItemSnippet snippet;

    public String getId() {
        return id;
    }

    public PlaylistItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public PlaylistItem setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public PlaylistItemSnippet getSnippet() {
        return snippet;
    }

    public PlaylistItem setSnippet(PlaylistItemSnippet snippet) {
        this.snippet = snippet;
        return this;
    }

}
