/*
 * Serializable holder for one search hit: etag, kind, a ResourceId and a snippet. Each setter
 * returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class SearchResult implements Serializable{

    private static final long serialVersionUID = -310256605704773430L;

    private String etag;

    /**
     * Unlike the string id of Video or Channel, this id is a ResourceId, so callers read the
     * matching id field from it.
     */
    private ResourceId id;

    private String kind;

    private SearchResultSnippet snippet;

    public String getEtag() {
        return etag;
    }

    public SearchResult setEtag(String etag) {
        this.etag = etag;
        return this;
    }

    public ResourceId getId() {
        return id;
    }

    public SearchResult setId(ResourceId id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public SearchResult setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public SearchResultSnippet getSnippet() {
        return snippet;
    }

    public SearchResult setSnippet(SearchResultSnippet snippet) {
        this.snippet = snippet;
        return this;
    }

}
