/*
 * Serializable holder for a resource's thumbnails at three sizes: default, medium and high. Each
 * setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class ThumbnailDetails implements Serializable{

    private static final long serialVersionUID = 8442788221037009845L;

    /**
     * The field is named default__ because default is a Java keyword. Its accessors are still
     * getDefault and setDefault.
     */
    private Thumbnail default__;

    private Thumbnail high;

    private Thumbnail medium;

    public Thumbnail getDefault() {
        return default__;
    }

    public ThumbnailDetails setDefault(Thumbnail defaultThumbnail) {
        this.default__ = defaultThumbnail;
        return this;
    }

    public Thumbnail getHigh() {
        return high;
    }

    public ThumbnailDetails setHigh(Thumbnail high) {
        this.high = high;
        return this;
    }

    public Thumbnail getMedium() {
        return medium;
    }

    public ThumbnailDetails setMedium(Thumbnail medium) {
        this.medium = medium;
        return this;
    }

}
