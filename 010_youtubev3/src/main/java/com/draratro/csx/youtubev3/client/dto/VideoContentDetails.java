/*
 * Serializable holder for a video's duration, kept as an unparsed string. The setter returns this
 * for chaining.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class VideoContentDetails implements Serializable{

    private static final long serialVersionUID = 731034793497221375L;

    private String duration;

    public String getDuration() {
        return duration;
    }

    public VideoContentDetails setDuration(String duration) {
        this.duration = duration;
        return this;
    }

}
