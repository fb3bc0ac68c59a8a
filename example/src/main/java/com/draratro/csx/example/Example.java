/*
 * Calls the provider client, a Redis-backed cache client and the YouTube client in turn, each
 * against a local server started first from a JSON data file, and prints what comes back. Both
 * servers take a free loopback port, so their URLs are read only after start and passed on: the
 * provider's to its client's constructor, the YouTube root into the shared client config.
 */
package com.draratro.csx.example;

import com.draratro.csx.axelspringer.client.AxelSpringerCacheClient;
import com.draratro.csx.axelspringer.client.AxelSpringerClient;
import com.draratro.csx.meta.commons.cache.impl.RedisCache;
import com.draratro.csx.meta.commons.yaml.YamlContainer;
import com.draratro.csx.stubs.ProviderApiStub;
import com.draratro.csx.stubs.YouTubeApiStub;
import com.draratro.csx.youtubev3.client.Channels;
import com.draratro.csx.youtubev3.client.Playlists;
import com.draratro.csx.youtubev3.client.Search;
import com.draratro.csx.youtubev3.client.dto.Playlist;
import com.draratro.csx.youtubev3.client.dto.SearchResult;
import com.draratro.csx.youtubev3.client.utility.YouTubeClientConfig;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * A caller of the libraries, run against the two stand-ins of stubs/ and Redis on localhost.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ProviderApiStub provider = ProviderApiStub.start("../stubs/data/provider.json");
        YouTubeApiStub youtube = YouTubeApiStub.start(new File("../stubs/data/youtube.json"));
        try {
            AxelSpringerClient client = new AxelSpringerClient(provider.getUrl());
            System.out.println("channel s1: " + client.getChannel("s1"));
            for (Map<String, Object> asset : client.getAssets(Arrays.asList("b1", "b2"))) {
                System.out.println("asset " + asset.get("assetId") + ": " + asset.get("titles"));
            }

            // Asset b1 is fetched from the provider, put under example.Asset.b1, read back through
            // a cache client given example, then removed so the entry does not outlive the run.
            RedisCache<Object> cache = new RedisCache<Object>();
            cache.put("example.Asset.b1", client.getAsset("b1"));
            System.out.println("asset b1 from Redis: " + new AxelSpringerCacheClient(cache, "example").getAsset("b1").get("titles"));
            cache.remove("example.Asset.b1");

            YamlContainer.get(YouTubeClientConfig.class).rootUrl = youtube.getRootUrl();
            for (SearchResult video : Search.getVideoContents("piano", 5, "JP")) {
                System.out.println("video " + video.getId().getVideoId() + ": " + video.getSnippet().getTitle());
            }
            for (Playlist playlist : Playlists.getContentsByChannel(Channels.getContentsById("UCmusic01", false), 5, true)) {
                System.out.println("playlist " + playlist.getId() + ": " + playlist.getSnippet().getTitle());
            }
        } finally {
            // Stopping in finally frees both servers' ports and threads even when a call above
            // throws.
            provider.stop();
            youtube.stop();
        }
    }
}
