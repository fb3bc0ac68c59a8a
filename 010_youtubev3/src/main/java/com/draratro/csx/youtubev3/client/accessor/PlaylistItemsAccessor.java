/*
 * Runs a playlistItems.list request and converts the returned library items into the client's
 * PlaylistItem objects, including the referenced resource id and thumbnails. The inherited paging
 * loop calls getMaxResults once, then setOptions and getContentsImpl for each page.
 * getContentsImpl validates the parameter, sets the API key, executes the request and reads the
 * next page token. API error responses and other I/O failures are logged and rethrown as the
 * client's unchecked exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.PlaylistItem;
import com.draratro.csx.youtubev3.client.dto.PlaylistItemSnippet;
import com.draratro.csx.youtubev3.client.dto.ResourceId;
import com.draratro.csx.youtubev3.client.dto.ThumbnailDetails;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.PlaylistItemsListParameter;
import com.draratro.csx.youtubev3.client.utility.Utility;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PlaylistItemsに関するYouTube APIのラッパーメソッドを提供する
 * 
 */
public class PlaylistItemsAccessor extends MaxResultsAccessor<PlaylistItem, PlaylistItemsListParameter> {

    private static final Logger logger = Logger.getLogger(PlaylistItemsAccessor.class);

    /**
     * Writes this page's size and token onto the request before the paging loop executes it; a
     * null request is left for validation to reject.
     */
    @Override
    void setOptions(final PlaylistItemsListParameter request, final Long maxResults, final String nextPageToken) {
        if (request == null) {
            return;
        }
        // The settings take effect only if getList returns the same list object that
        // getContentsImpl executes.
        final YouTube.PlaylistItems.List youTube = request.getList();
        if (maxResults != null) {
            youTube.setMaxResults(maxResults);
        }
        // No token is sent for the first page, where the loop passes null.
        if (nextPageToken != null) {
            youTube.setPageToken(nextPageToken);
        }
    }

    /**
     * Fetches and converts one page, returning its items and the token for the next page.
     */
    @Override
    YouTubeMultiPageResponse getContentsImpl(final PlaylistItemsListParameter parameter) {

        validation(parameter);

        final YouTubeMultiPageResponse response = new YouTubeMultiPageResponse();
        try {
            final YouTube.PlaylistItems.List youTube = parameter.getList();
            // The API key is set on every page request.
            youTube.setKey(apiKey);
            final PlaylistItemListResponse youTubeResponse = youTube.execute();
            // A null result is reported as an invalid response, not as an empty page.
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }
            final List<com.google.api.services.youtube.model.PlaylistItem> items = youTubeResponse.getItems();
            final List<PlaylistItem> convertedItems = convertItems(items);
            response.setItems(convertedItems);
            // A null token means there is no further page, which stops the paging loop.
            response.setNextPageToken(youTubeResponse.getNextPageToken());
            return response;
        } catch (final GoogleJsonResponseException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] GoogleJsonResponseException occured: " + e.getMessage());
            throw YouTubeUtil.createClientException(e);
        } catch (final IOException e) {
            // Remaining I/O failures are wrapped as network exceptions.
            logger.warn("[" + this.getClass().getSimpleName() + "] IOException occured: " + e.getMessage());
            throw new CExternalNetworkException(e);
        }
    }

    /**
     * Throws before any request is built when the parameter is null or its checkParameters fails.
     */
    private void validation(final PlaylistItemsListParameter parameter) {
        if (parameter == null || !parameter.checkParameters()) {
            throw new CExternalInvalidRequestException("Invalid Request Parameter.");
        }
    }

    /**
     * Returning null makes the paging loop send a single request.
     */
    @Override
    Long getMaxResults(final PlaylistItemsListParameter request) {
        if (request == null) {
            return null;
        }
        return request.getMaxResults();
    }

    /**
     * Copies the id and kind of every item, and the snippet fields when the snippet is present.
     */
    private static List<PlaylistItem> convertItems(final List<com.google.api.services.youtube.model.PlaylistItem> items) {
        final List<PlaylistItem> responseItems = new ArrayList<PlaylistItem>();

        for (final com.google.api.services.youtube.model.PlaylistItem item : items) {
            final PlaylistItem responseItem = new PlaylistItem();
            responseItem.setId(item.getId());
            responseItem.setKind(item.getKind());
            if (item.getSnippet() != null) {
                final PlaylistItemSnippet snippet = new PlaylistItemSnippet();
                snippet.setDescription(item.getSnippet().getDescription());
                snippet.setPublishedAt(item.getSnippet().getPublishedAt());
                snippet.setTitle(item.getSnippet().getTitle());

                // All four resource id fields are copied as given from the item's snippet.
                final ResourceId rid = new ResourceId();
                rid.setKind(item.getSnippet().getResourceId().getKind());
                rid.setVideoId(item.getSnippet().getResourceId().getVideoId());
                rid.setPlaylistId(item.getSnippet().getResourceId().getPlaylistId());
                rid.setChannelId(item.getSnippet().getResourceId().getChannelId());
                snippet.setResourceId(rid);

                // Thumbnails are built by the shared Utility helper, the same one the channel and
                // playlist accessors use.
                final ThumbnailDetails thumbnailDetails = Utility.createThumbnailDetails(item.getSnippet().getThumbnails());
                snippet.setThumbnails(thumbnailDetails);
                responseItem.setSnippet(snippet);
            }
            responseItems.add(responseItem);
        }
        return responseItems;
    }

}
