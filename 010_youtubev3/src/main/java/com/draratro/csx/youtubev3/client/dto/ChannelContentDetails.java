/*
 * Serializable holder for a channel's content details, which wraps the related-playlists object.
 * The setter returns this for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class ChannelContentDetails implements Serializable{

    private static final long serialVersionUID = 4068570278943577668L;

    private RelatedPlaylists relatedPlaylists;

    public RelatedPlaylists getRelatedPlaylists() {
        return relatedPlaylists;
    }

    public ChannelContentDetails setRelatedPlaylists(RelatedPlaylists relatedPlaylists) {
        this.relatedPlaylists = relatedPlaylists;
        return this;
    }

    /**
     * Holds the uploads playlist id as a plain string. It declares no serialVersionUID of its own,
     * so Java computes one from the class structure.
     */
    public static final class RelatedPlaylists implements Serializable {

        private String uploads;

        public String getUploads() {
            return uploads;
        }

        public RelatedPlaylists setUploads(String uploads) {
            this.uploads = uploads;
            return this;
        }

    }
}
