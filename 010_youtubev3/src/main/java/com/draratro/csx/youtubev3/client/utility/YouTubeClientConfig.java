package com.draratro.csx.youtubev3.client.utility;

public class YouTubeClientConfig {

    public String apiKey;

    public String badRequestMessage;
    
    /**
     * Caps the number of results requested per call.
     */
    public long maxResult;
    
}
