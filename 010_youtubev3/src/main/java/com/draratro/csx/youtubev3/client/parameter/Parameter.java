package com.draratro.csx.youtubev3.client.parameter;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.draratro.csx.meta.commons.yaml.YamlContainer;
import com.draratro.csx.youtubev3.client.utility.YouTubeClientConfig;

/**
 * Base of the list parameters. Each builds its request from the one YouTube client made here.
 */
public abstract class Parameter {

    /**
     * Built once when the class loads. Changing YouTubeClientConfig after that has no effect on
     * requests.
     */
    protected static final YouTube youtube = createYouTube();

    /**
     * The root URL of YouTubeClientConfig is used when set, else the library's public API address.
     */
    private static YouTube createYouTube() {
        final YouTubeClientConfig config = YamlContainer.get(YouTubeClientConfig.class);
        final YouTube.Builder builder = new YouTube.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), null);
        // An empty string is treated like null and keeps the library's default root.
        if (config.rootUrl != null && !config.rootUrl.isEmpty()) {
            builder.setRootUrl(config.rootUrl);
        }
        return builder.build();
    }

    public abstract String getCacheKey();

    public abstract Long getMaxResults();

    public abstract void setMaxResults(Long maxResults);
}
