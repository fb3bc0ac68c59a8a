/*
 * Serializable holder for one video: id, kind, etag and nested content-details, snippet and
 * statistics objects, any of which may be null. Each setter returns this, so fields can be set in
 * one chained expression.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class Video implements Serializable{

    private static final long serialVersionUID = 6321615784477350385L;

    private VideoContentDetails contentDetails;

    /**
     * An opaque string stored as given; nothing in this class compares or checks it.
     */
    private String etag;

    private String id;

    private String kind;

    private VideoSnippet snippet;

    /**
     * The VideoStatistics type is referenced here, and this field holds whatever instance the
     * setter receives.
     */
    private VideoStatistics statistics;

    public VideoContentDetails getContentDetails() {
        return contentDetails;
    }

    public Video setContentDetails(VideoContentDetails contentDetails) {
        this.contentDetails = contentDetails;
        return this;
    }

    public String getEtag() {
        return etag;
    }

    public Video setEtag(String etag) {
        this.etag = etag;
        return this;
    }

    public String getId() {
        return id;
    }

    public Video setId(String id) {
        this.id = id;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public Video setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public VideoSnippet getSnippet() {
        return snippet;
    }

    public Video setSnippet(VideoSnippet snippet) {
        this.snippet = snippet;
        return this;
    }

    public VideoStatistics getStatistics() {
        return statistics;
    }

    public Video setStatistics(VideoStatistics statistics) {
        this.statistics = statistics;
        return this;
    }

}
