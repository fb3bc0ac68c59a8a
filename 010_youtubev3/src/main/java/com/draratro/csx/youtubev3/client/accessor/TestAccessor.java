/*
 * Answers channel-list requests without calling the API. It fabricates one page of Channel DTOs
 * whose count equals the requested max results, and it always returns the fixed next page token
 * "testNextPageToken".
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.services.youtube.YouTube;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.Channel;
import com.draratro.csx.youtubev3.client.parameter.ChannelsListParameter;

import java.util.ArrayList;
import java.util.List;

public class TestAccessor extends MaxResultsAccessor<Channel, ChannelsListParameter> {
    private static final Logger logger = Logger.getLogger(TestAccessor.class);

    @Override
    Long getMaxResults(ChannelsListParameter parameter) {
        return parameter.getMaxResults();
    }

    @Override
    void setOptions(ChannelsListParameter param, Long maxResults, String nextPageToken) {
        YouTube.Channels.List youTube = param.getList();
        if (maxResults != null) {
            youTube.setMaxResults(maxResults);
        }
        if (nextPageToken != null) {
            youTube.setPageToken(nextPageToken);
        }
    }

    @Override
    YouTubeMultiPageResponse getContentsImpl(ChannelsListParameter parameter) {
        YouTubeMultiPageResponse response = new YouTubeMultiPageResponse();
        // Unboxing the Long requires the parameter to carry a max results value, and a null one
        // throws here. With 3, the page holds channels with ids "0", "1" and "2".
        long max = parameter.getMaxResults();
        List<Channel> convertedItems = new ArrayList<Channel>();
        for (int i = 0; i < max; i++) {
            convertedItems.add(new Channel().setId("" + i));
        }
        response.setItems(convertedItems);
        response.setNextPageToken("testNextPageToken");
        return response;
    }

}
