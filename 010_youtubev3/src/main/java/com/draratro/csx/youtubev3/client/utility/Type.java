/*
 * Maps the three resource kinds to the lowercase strings returned by getString.
 */
package com.draratro.csx.youtubev3.client.utility;

public enum Type {

    CHANNEL("channel"),
    PLAYLIST("playlist"),
    VIDEO("video");

    private String value;

    private Type(String value) {
        this.value = value;
    }

    public String getString() {
        return this.value;
    }
}
