/*
 * Serializable holder for one thumbnail image: its URL and its pixel height and width. Each setter
 * returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class Thumbnail implements Serializable{

    private static final long serialVersionUID = -515275584223663321L;

    /**
     * Height and width are boxed Longs and may be null, so unboxing them without a check can throw
     * NullPointerException.
     */
    private Long height;

    private String url;

    private Long width;

    public Long getHeight() {
        return height;
    }

    public Thumbnail setHeight(Long height) {
        this.height = height;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Thumbnail setUrl(String url) {
        this.url = url;
        return this;
    }

    public Long getWidth() {
        return width;
    }

    public Thumbnail setWidth(Long width) {
        this.width = width;
        return this;
    }

}
