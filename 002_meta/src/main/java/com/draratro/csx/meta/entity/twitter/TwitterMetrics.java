/*
 * Holds counts for a TwitterItem: tpm, total tweets and unique authors.
 */
package com.draratro.csx.meta.entity.twitter;

public class TwitterMetrics {
    public double tpm;
    public long tweets;
    public long uniqueAuthors;
    
    public TwitterMetrics() {
    }
    
}
