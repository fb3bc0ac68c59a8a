package com.draratro.csx.youtubev3.client.utility;

public class YouTubeClientConfig {

    public String apiKey;

    public String badRequestMessage;
    
    /**
     * Caps the number of results requested per call.
     */
    public long maxResult;

    /**
     * The API's root URL (e.g. http://127.0.0.1:8080/); empty uses the public API.
     */
    public String rootUrl;
    
}
