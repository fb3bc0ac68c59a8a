/*
 * Fetches pages of YouTube videos and converts them into the project's Video DTOs, including
 * snippet, view count and duration. MaxResultsAccessor drives it through three hooks.
 * getMaxResults reads the page size, and setOptions writes the page size and page token onto the
 * parameter's request. getContentsImpl validates the parameter, executes the request with the API
 * key and returns the converted items with the next page token. Library errors are logged and
 * rethrown as the project's client or network exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.ThumbnailDetails;
import com.draratro.csx.youtubev3.client.dto.Video;
import com.draratro.csx.youtubev3.client.dto.VideoContentDetails;
import com.draratro.csx.youtubev3.client.dto.VideoSnippet;
import com.draratro.csx.youtubev3.client.dto.VideoStatistics;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.VideosListParameter;
import com.draratro.csx.youtubev3.client.utility.Utility;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideosAccessor extends MaxResultsAccessor<Video, VideosListParameter> {
    private static final Logger logger = Logger.getLogger(VideosAccessor.class);

    /**
     * Tolerates a null request by reporting no page size, so a caller gets null instead of a
     * NullPointerException. The request itself is validated later, in getContentsImpl.
     */
    @Override
    Long getMaxResults(VideosListParameter request) {
        if (request == null) {
            return null;
        }
        return request.getMaxResults();
    }

    /**
     * A null request is ignored here. Options are written onto the request object returned by
     * getList, so they only take effect if getContentsImpl executes that same object.
     */
    @Override
    void setOptions(VideosListParameter request, Long maxResults, String nextPageToken) {
        if (request == null) {
            return;
        }

        YouTube.Videos.List youTube = request.getList();
        if (maxResults != null) {
            youTube.setMaxResults(maxResults);
        }
        if (nextPageToken != null) {
            youTube.setPageToken(nextPageToken);
        }
    }

    @Override
    YouTubeMultiPageResponse getContentsImpl(VideosListParameter parameter) {
        // The check runs here rather than in the hooks above, so a null or invalid parameter fails
        // with CExternalInvalidRequestException before any network call.
        if (parameter == null || !parameter.checkParameters()) {
            throw new CExternalInvalidRequestException("Invalid Request Parameter.");
        }

        YouTubeMultiPageResponse response = new YouTubeMultiPageResponse();
        VideoListResponse youTubeResponse = null;
        try {
            YouTube.Videos.List youTube = parameter.getList();
            // The key comes from the inherited apiKey field and is set again on every execution.
            youTube.setKey(apiKey);
            youTubeResponse = youTube.execute();
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }
            List<com.google.api.services.youtube.model.Video> items = youTubeResponse.getItems();
            List<Video> convertedItems = convertItems(items);
            response.setItems(convertedItems);
            response.setNextPageToken(youTubeResponse.getNextPageToken());
        } catch (GoogleJsonResponseException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] GoogleJsonResponseException occured: " + e.getMessage());
            throw YouTubeUtil.createClientException(e);
        } catch (IOException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] IOException occured: " + e.getMessage());
            throw new CExternalNetworkException(e);
        }
        return response;
    }

    /**
     * Builds one DTO per library video in input order. The id and kind are always copied. The
     * snippet, statistics and content details are each copied only when the response contains
     * them, and are otherwise left unset.
     */
    private static List<Video> convertItems(List<com.google.api.services.youtube.model.Video> items) {
        List<Video> convertedItems = new ArrayList<Video>();
        for (com.google.api.services.youtube.model.Video item : items) {
            Video convertedItem = new Video();
            convertedItem.setId(item.getId());
            convertedItem.setKind(item.getKind());

            if (item.getSnippet() != null) {
                VideoSnippet snippet = new VideoSnippet();
                snippet.setDescription(item.getSnippet().getDescription());
                snippet.setPublishedAt(item.getSnippet().getPublishedAt());
                snippet.setTitle(item.getSnippet().getTitle());
                snippet.setChannelId(item.getSnippet().getChannelId());
                snippet.setChannelTitle(item.getSnippet().getChannelTitle());
                snippet.setLiveBroadcastContent(item.getSnippet().getLiveBroadcastContent());
                ThumbnailDetails thumbnailDetails = Utility.createThumbnailDetails(item.getSnippet().getThumbnails());
                snippet.setThumbnails(thumbnailDetails);
                convertedItem.setSnippet(snippet);
            }

            // Only the view count is carried over from the statistics.
            if (item.getStatistics() != null) {
                VideoStatistics statistics = new VideoStatistics();
                statistics.setViewCount(item.getStatistics().getViewCount());
                convertedItem.setStatistics(statistics);
            }

            // Only the duration is kept from the content details, copied as the library's string
            // with no parsing.
            if (item.getContentDetails() != null) {
                VideoContentDetails details = new VideoContentDetails();
                details.setDuration(item.getContentDetails().getDuration());
                convertedItem.setContentDetails(details);
            }
            convertedItems.add(convertedItem);
        }
        return convertedItems;
    }

}
