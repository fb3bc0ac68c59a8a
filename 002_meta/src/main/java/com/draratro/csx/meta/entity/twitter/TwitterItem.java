/*
 * Holds Twitter data for one program: its id, tweet id, hashtags, search URL, popularity and
 * metrics.
 */
package com.draratro.csx.meta.entity.twitter;

public class TwitterItem {
    public String programId;
    public long twitterId;
    public String[] hashTags;
    public String searchUrl;
    public int popularity;
    public TwitterMetrics metrics;
    
    public TwitterItem () {
    }
}
