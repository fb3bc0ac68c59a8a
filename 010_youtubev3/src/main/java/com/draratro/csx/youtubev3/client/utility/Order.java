package com.draratro.csx.youtubev3.client.utility;

/**
 * Values for the search order parameter; RELEVANCE is the API's default.
 */
public enum Order {

    DATE("date"),
    RATING("rating"),
    RELEVANCE("relevance"),
    TITLE("title"),
    VIDEOCOUNT("videoCount"),
    VIEWCOUNT("viewCount");

    private String value;

    private Order(String value) {
        this.value = value;
    }

    /**
     * Returns the API's spelling. For example, VIEWCOUNT gives viewCount, not the lower-cased
     * name.
     */
    public String getString() {
        return this.value;
    }
}
