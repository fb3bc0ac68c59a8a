/*
 * Runs a channels.list request and turns the returned library channel models into the client's own
 * Channel objects. The inherited paging loop first calls getMaxResults. For each page it then
 * calls setOptions to write the page size and token onto the request, and getContentsImpl to
 * validate, set the API key, execute and convert. API error responses and other I/O failures are
 * logged and rethrown as the client's own unchecked exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.Channel;
import com.draratro.csx.youtubev3.client.dto.ChannelContentDetails;
import com.draratro.csx.youtubev3.client.dto.ChannelSnippet;
import com.draratro.csx.youtubev3.client.dto.ChannelStatistics;
import com.draratro.csx.youtubev3.client.dto.ThumbnailDetails;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.ChannelsListParameter;
import com.draratro.csx.youtubev3.client.utility.Utility;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Channelsに関するYouTube APIのラッパーメソッドを提供する
 * 
 */
public class ChannelsAccessor extends MaxResultsAccessor<Channel, ChannelsListParameter> {

    private static final Logger logger = Logger.getLogger(ChannelsAccessor.class);

    /**
     * Called by the paging loop before each page; a null parameter is skipped here and rejected
     * right after by validateRequest.
     */
    @Override
    void setOptions(final ChannelsListParameter param, final Long maxResults, final String nextPageToken) {
        if (param == null) {
            return;
        }
        // The page settings reach the call only if getList hands back the same list object that
        // getContentsImpl later executes.
        final YouTube.Channels.List youTube = param.getList();

        // A null size leaves the request's maxResults as it is; the paging loop passes a concrete
        // value for every page.
        if (maxResults != null) {
            youTube.setMaxResults(maxResults);
        }

        // The token is null for the first page, so no page token is sent then.
        if (nextPageToken != null) {
            youTube.setPageToken(nextPageToken);
        }
    }

    /**
     * Fetches one page and returns the converted items plus the page token the paging loop uses to
     * ask for the next one.
     */
    @Override
    YouTubeMultiPageResponse getContentsImpl(final ChannelsListParameter parameter) {
        validateRequest(parameter);

        final YouTubeMultiPageResponse response = new YouTubeMultiPageResponse();
        try {
            final YouTube.Channels.List youTube = parameter.getList();
            // The key is set before every execute, so each page request carries it.
            youTube.setKey(apiKey);
            final ChannelListResponse youTubeResponse = youTube.execute();

            // A null result is treated as a malformed response rather than as an empty page.
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }
            final List<com.google.api.services.youtube.model.Channel> items = youTubeResponse.getItems();
            final List<Channel> convertedItems = convertItems(items);
            response.setItems(convertedItems);
            // A null token here marks the last page and ends the paging loop.
            response.setNextPageToken(youTubeResponse.getNextPageToken());
            return response;
        } catch (final GoogleJsonResponseException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] GoogleJsonResponseException occured: " + e.getMessage());
            throw YouTubeUtil.createClientException(e);
        } catch (final IOException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] IOException occured: " + e.getMessage());
            throw new CExternalNetworkException(e);
        }
    }

    /**
     * Rejects a null parameter, or one whose own checkParameters returns false, before any call is
     * made.
     */
    private void validateRequest(final ChannelsListParameter parameter) {
        if (parameter == null || !parameter.checkParameters()) {
            throw new CExternalInvalidRequestException("Invalid Request Parameter.");
        }
    }

    /**
     * A null result makes the paging loop send one request and return only that page.
     */
    @Override
    Long getMaxResults(final ChannelsListParameter param) {
        if (param == null) {
            return null;
        }
        return param.getMaxResults();
    }

    /**
     * Copies each library channel into a client Channel, filling a section only when the response
     * included it.
     */
    private static List<Channel> convertItems(final List<com.google.api.services.youtube.model.Channel> channels) {

        final List<Channel> items = new ArrayList<Channel>();
        // channels.list leaves out items when nothing matches.
        if (channels == null) {
            return items;
        }
        for (final com.google.api.services.youtube.model.Channel item : channels) {
            final Channel c = new Channel();
            c.setId(item.getId());
            c.setKind(item.getKind());
            // Snippet, content details and statistics are each checked separately, since any of
            // them can be absent from an item.
            if (item.getSnippet() != null) {
                final ChannelSnippet snippet = new ChannelSnippet();
                snippet.setDescription(item.getSnippet().getDescription());
                snippet.setPublishedAt(item.getSnippet().getPublishedAt());
                snippet.setTitle(item.getSnippet().getTitle());
                final ThumbnailDetails thumbnailDetails = Utility.createThumbnailDetails(item.getSnippet().getThumbnails());
                snippet.setThumbnails(thumbnailDetails);
                c.setSnippet(snippet);
            }
            if (item.getContentDetails() != null) {
                final ChannelContentDetails ccd = new ChannelContentDetails();
                // Only the uploads playlist id is carried over from the related playlists.
                final ChannelContentDetails.RelatedPlaylists rp = new ChannelContentDetails.RelatedPlaylists();
                rp.setUploads(item.getContentDetails().getRelatedPlaylists().getUploads());
                ccd.setRelatedPlaylists(rp);
                c.setContentDetails(ccd);
            }
            if (item.getStatistics() != null) {
                final ChannelStatistics statistics = new ChannelStatistics();
                // Only the view and subscriber counts are copied from the statistics.
                statistics.setViewCount(item.getStatistics().getViewCount());
                statistics.setSubscriberCount(item.getStatistics().getSubscriberCount());
                c.setStatistics(statistics);
            }
            items.add(c);
        }
        return items;
    }

}
