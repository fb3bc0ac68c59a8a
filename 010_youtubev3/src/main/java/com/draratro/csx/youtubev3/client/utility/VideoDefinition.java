/*
 * Maps each video definition choice, including "any", to the lowercase string getString returns.
 */
package com.draratro.csx.youtubev3.client.utility;

public enum VideoDefinition {

    ANY("any"),
    HIGH("high"),
    STANDARD("standard");

    private String value;

    private VideoDefinition(String value) {
        this.value = value;
    }

    public String getString() {
        return this.value;
    }
}
