/*
 * Runs a playlists.list request and converts each returned library playlist into the client's
 * Playlist object, with snippet, thumbnails and item count. getMaxResults and setOptions feed the
 * inherited paging loop. The loop then calls getContentsImpl once per page to validate, attach the
 * API key, execute and convert. API error responses and other I/O failures are logged and rethrown
 * as the client's unchecked exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.Playlist;
import com.draratro.csx.youtubev3.client.dto.PlaylistContentDetails;
import com.draratro.csx.youtubev3.client.dto.PlaylistSnippet;
import com.draratro.csx.youtubev3.client.dto.ThumbnailDetails;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.PlaylistsListParameter;
import com.draratro.csx.youtubev3.client.utility.Utility;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Playlistに関するYouTube APIのラッパーメソッドを提供する
 * 
 */
public class PlaylistsAccessor extends MaxResultsAccessor<Playlist, PlaylistsListParameter> {

    private static final Logger logger = Logger.getLogger(PlaylistsAccessor.class);

    /**
     * A null request or a null total sends the paging loop down its single-request path.
     */
    @Override
    Long getMaxResults(final PlaylistsListParameter request) {
        if (request == null) {
            return null;
        }
        return request.getMaxResults();
    }

    /**
     * Applies the page size and page token the paging loop chose for the next request; with a null
     * request nothing is set, and validation rejects it next.
     */
    @Override
    void setOptions(final PlaylistsListParameter request, final Long maxResults, final String nextPageToken) {
        if (request == null) {
            return;
        }
        // The settings only affect the call if getList returns the same list object that is
        // executed later.
        final YouTube.Playlists.List youTube = request.getList();

        if (maxResults != null) {
            youTube.setMaxResults(maxResults);
        }
        // The first page has no token, so none is set.
        if (nextPageToken != null) {
            youTube.setPageToken(nextPageToken);
        }
    }

    /**
     * Executes one page and returns its converted items with the next page token.
     */
    @Override
    YouTubeMultiPageResponse getContentsImpl(final PlaylistsListParameter parameter) {

        validation(parameter);

        final YouTubeMultiPageResponse response = new YouTubeMultiPageResponse();

        try {
            final YouTube.Playlists.List youTube = parameter.getList();
            // The shared key is set on each page request.
            youTube.setKey(apiKey);
            final PlaylistListResponse youTubeResponse = youTube.execute();
            // A null result is treated as a bad response rather than an empty one.
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }
            final List<com.google.api.services.youtube.model.Playlist> items = youTubeResponse.getItems();
            final List<Playlist> convertedItems = convertItems(items);
            response.setItems(convertedItems);
            // A null token ends paging.
            response.setNextPageToken(youTubeResponse.getNextPageToken());
            return response;
        } catch (final GoogleJsonResponseException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] GoogleJsonResponseException occured: " + e.getMessage());
            throw YouTubeUtil.createClientException(e);
        } catch (final IOException e) {
            // Other I/O failures become network exceptions carrying the cause.
            logger.warn("[" + this.getClass().getSimpleName() + "] IOException occured: " + e.getMessage());
            throw new CExternalNetworkException(e);
        }
    }

    /**
     * Refuses a null parameter or one that fails its checkParameters.
     */
    private void validation(final PlaylistsListParameter parameter) {
        if (parameter == null || !parameter.checkParameters()) {
            throw new CExternalInvalidRequestException("Invalid Request Parameter.");
        }
    }

    /**
     * Copies the id and kind of each playlist, and only those optional parts that came back in the
     * response.
     */
    private static List<Playlist> convertItems(final List<com.google.api.services.youtube.model.Playlist> items) {
        final List<Playlist> convertedItems = new ArrayList<Playlist>();
        for (final com.google.api.services.youtube.model.Playlist item : items) {
            final Playlist convertedItem = new Playlist();
            convertedItem.setId(item.getId());
            convertedItem.setKind(item.getKind());
            if (item.getSnippet() != null) {
                final PlaylistSnippet snippet = new PlaylistSnippet();
                snippet.setDescription(item.getSnippet().getDescription());
                snippet.setPublishedAt(item.getSnippet().getPublishedAt());
                snippet.setTitle(item.getSnippet().getTitle());
                final ThumbnailDetails thumbnailDetails = Utility.createThumbnailDetails(item.getSnippet().getThumbnails());
                snippet.setThumbnails(thumbnailDetails);
                convertedItem.setSnippet(snippet);
            }
            // From content details, only the item count is kept.
            if (item.getContentDetails() != null) {
                final PlaylistContentDetails pcd = new PlaylistContentDetails();
                pcd.setItemCount(item.getContentDetails().getItemCount());
                convertedItem.setContentDetails(pcd);
            }
            convertedItems.add(convertedItem);
        }
        return convertedItems;
    }

}
