/*
 * Runs a YouTube Data API search request and turns the library's search results into the project's
 * own SearchResult DTOs. MaxResultsAccessor drives it through three hooks. getMaxResults reads the
 * page size from the parameter, and setOptions writes the page size and page token onto the
 * parameter's request. getContentsImpl executes that request with the API key and wraps the
 * converted items and next page token in a YouTubeMultiPageResponse. Library failures are logged
 * and rethrown as the project's client or network exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.ResourceId;
import com.draratro.csx.youtubev3.client.dto.SearchResult;
import com.draratro.csx.youtubev3.client.dto.SearchResultSnippet;
import com.draratro.csx.youtubev3.client.dto.ThumbnailDetails;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.SearchListParameter;
import com.draratro.csx.youtubev3.client.utility.Utility;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchAccessor extends MaxResultsAccessor<SearchResult, SearchListParameter> {
    private static final Logger logger = Logger.getLogger(SearchAccessor.class);

    /**
     * Passes the parameter's value through unchanged. Being a Long it may be null, which
     * setOptions treats as leaving the request's page size alone.
     */
    @Override
    Long getMaxResults(SearchListParameter parameter) {
        return parameter.getMaxResults();
    }

    /**
     * Changes the request held by the parameter rather than building a new one, so these options
     * only reach the API if getList returns the same request object that getContentsImpl later
     * executes. A null size or token skips the setter and leaves any earlier value on the request.
     */
    @Override
    void setOptions(SearchListParameter parameter, Long maxResults, String nextPageToken) {
        YouTube.Search.List youTube = parameter.getList();
        if (maxResults != null) {
            youTube.setMaxResults(maxResults);
        }
        if (nextPageToken != null) {
            youTube.setPageToken(nextPageToken);
        }
    }

    @Override
    YouTubeMultiPageResponse getContentsImpl(SearchListParameter parameter) {
        YouTubeMultiPageResponse response = new YouTubeMultiPageResponse();
        SearchListResponse youTubeResponse = null;
        try {
            YouTube.Search.List youTube = parameter.getList();
            // The key comes from the inherited apiKey field and is set again on every execution.
            youTube.setKey(apiKey);
            youTubeResponse = youTube.execute();
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }
            List<com.google.api.services.youtube.model.SearchResult> items = youTubeResponse.getItems();
            List<SearchResult> convertedItems = convertItems(items);
            response.setItems(convertedItems);
            // The token is copied as returned, including null when the response carries none.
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
     * Copies each library result field by field into a new DTO, keeping the input order, so an
     * empty list gives an empty list.
     */
    private static List<SearchResult> convertItems(List<com.google.api.services.youtube.model.SearchResult> items) {
        List<SearchResult> convertedItems = new ArrayList<SearchResult>();
        for (com.google.api.services.youtube.model.SearchResult item : items) {
            SearchResult convertedItem = new SearchResult();

            // The resource id is built for every result and carries the video, channel and
            // playlist ids as given, alongside the kind.
            ResourceId r = new ResourceId();
            r.setVideoId(item.getId().getVideoId());
            r.setChannelId(item.getId().getChannelId());
            r.setKind(item.getId().getKind());
            r.setPlaylistId(item.getId().getPlaylistId());
            convertedItem.setId(r);

            convertedItem.setEtag(item.getEtag());
            convertedItem.setKind(item.getKind());

            // Without a snippet in the result, the DTO's snippet is left unset rather than filled
            // with empty values.
            if (item.getSnippet() != null) {
                SearchResultSnippet snippet = new SearchResultSnippet();
                snippet.setTitle(item.getSnippet().getTitle());
                snippet.setPublishedAt(item.getSnippet().getPublishedAt());
                snippet.setChannelId(item.getSnippet().getChannelId());
                snippet.setChannelTitle(item.getSnippet().getChannelTitle());
                snippet.setDescription(item.getSnippet().getDescription());
                snippet.setLiveBroadcastContent(item.getSnippet().getLiveBroadcastContent());

                ThumbnailDetails thumbnailDetails = Utility.createThumbnailDetails(item.getSnippet().getThumbnails());
                snippet.setThumbnails(thumbnailDetails);

                convertedItem.setSnippet(snippet);
            }
            convertedItems.add(convertedItem);
        }
        return convertedItems;
    }

}
