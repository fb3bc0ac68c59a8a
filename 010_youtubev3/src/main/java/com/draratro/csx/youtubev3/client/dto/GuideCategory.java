/*
 * Serializable holder for one guide category: its id, kind and a snippet with the owning channel
 * id and title. Each setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class GuideCategory implements Serializable{

    private static final long serialVersionUID = 4726280820888681467L;

    private String id;

    private String kind;

    private GuideCategorySnippet snippet;

    public String getId() {
        return id;
    }

    public GuideCategory setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public GuideCategory setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public GuideCategorySnippet getSnippet() {
        return snippet;
    }

    public GuideCategory setSnippet(GuideCategorySnippet snippet) {
        this.snippet = snippet;
        return this;
    }

}
