/*
 * Serializable holder for one playlist: id, kind, a snippet with descriptive fields and content
 * details carrying the item count. Each setter returns this, so fields can be set in one chained
 * expression.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class Playlist implements Serializable{

    private static final long serialVersionUID = 4813092732153811388L;

    /**
     * May be null, and then no item count is available through this object.
     */
    private PlaylistContentDetails contentDetails;

    private String id;

    private String kind;

    private PlaylistSnippet snippet;

    public PlaylistContentDetails getContentDetails() {
        return contentDetails;
    }

    public Playlist setContentDetails(PlaylistContentDetails contentDetails) {
        this.contentDetails = contentDetails;
        return this;
    }

    public String getId() {
        return id;
    }

    public Playlist setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public Playlist setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public PlaylistSnippet getSnippet() {
        return snippet;
    }

    public Playlist setSnippet(PlaylistSnippet snippet) {
        this.snippet = snippet;
        return this;
    }

}
