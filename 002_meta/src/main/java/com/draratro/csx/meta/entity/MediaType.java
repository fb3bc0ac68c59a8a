package com.draratro.csx.meta.entity;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The Enum MediaType.
 */
public enum MediaType {
    /** 不明. */
    UNKNOWN("unknown"),
    
    /** TV. */
    TV("tv"),
    
    /** 動画. */
    VIDEO("video"),
    
    /** プレイリスト. */
    PLAYLIST("playlist"),
    
    /** チャネル. */
    CHANNEL("channel"),
    
    /** ALBUM. */
    ALBUM("album"),
    
    /** TRACK. */
    TRACK("track");
    
    /** The str. */
    private final String str;

    /**
     * Instantiates a new media type.
     *
     * @param str the str
     */
    private MediaType(String str) {
        // This lowercase string is what Jackson writes and reads, through the JsonValue annotation
        // on toString.
        this.str = str;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    @JsonValue
    public String toString() {
        // Serialized form of the constant, e.g. TV becomes "tv". Changing it changes the JSON wire
        // value.
        return str;
    }
}
