/*
 * Shares settings with every accessor subclass, read once at class initialization from the
 * YAML-loaded client config: the API key set on each request and the per-page result cap used when
 * paging.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.draratro.csx.meta.commons.yaml.YamlContainer;
import com.draratro.csx.youtubev3.client.utility.YouTubeClientConfig;

public abstract class BaseAccessor<RESPONSE, PARAMETER> implements
        Accessor<RESPONSE, PARAMETER> {

    protected static YouTubeClientConfig config = YamlContainer.get(YouTubeClientConfig.class);
    protected static final String apiKey = config.apiKey;
    public static final long YOUTUBE_MAX_MAXRESULTS = config.maxResult;

}
