/*
 * Fetches the list of YouTube video categories in one request and converts each category into the
 * project's VideoCategory DTO. Unlike the paging accessors, it extends BaseAccessor directly and
 * overrides getContents itself, so it has no page size or page token handling. The parameter is
 * validated, its request is given the API key and executed once, and the converted items are
 * returned. Library errors are logged and mapped to the project's client or network exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoCategoryListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.VideoCategory;
import com.draratro.csx.youtubev3.client.dto.VideoCategorySnippet;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.VideoCategoriesListParameter;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoCategoriesAccessor extends BaseAccessor<VideoCategory, VideoCategoriesListParameter> {
    private static final Logger logger = Logger.getLogger(VideoCategoriesAccessor.class);

    @Override
    public List<VideoCategory> getContents(VideoCategoriesListParameter parameter) {
        // Rejects a null parameter, or one that fails its own check, before any request is
        // touched, so bad input never causes a network call.
        if (parameter == null || !parameter.checkParameters()) {
            throw new CExternalInvalidRequestException("Invalid Request Parameter.");
        }

        List<VideoCategory> itemList = null;
        try {
            YouTube.VideoCategories.List list = parameter.getList();
            list.setKey(apiKey);
            VideoCategoryListResponse youTubeResponse = list.execute();
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }
            // itemList starts as null but is only returned after this assignment, since every
            // failure path above throws.
            itemList = convertItems(youTubeResponse.getItems());
        } catch (GoogleJsonResponseException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] GoogleJsonResponseException occured: " + e.getMessage());
            throw YouTubeUtil.createClientException(e);
        } catch (IOException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] IOException occured: " + e.getMessage());
            throw new CExternalNetworkException(e);
        }
        return itemList;
    }

    /**
     * Copies the id and kind, and, when a snippet is present, its assignable flag, channel id and
     * title. Items without a snippet keep an unset snippet, and the input order is kept.
     */
    private static List<VideoCategory> convertItems(List<com.google.api.services.youtube.model.VideoCategory> items) {
        List<VideoCategory> convertedItems = new ArrayList<VideoCategory>();
        for (com.google.api.services.youtube.model.VideoCategory item : items) {
            VideoCategory convertedItem = new VideoCategory();
            convertedItem.setId(item.getId());
            convertedItem.setKind(item.getKind());

            if (item.getSnippet() != null) {
                VideoCategorySnippet snippet = new VideoCategorySnippet();
                snippet.setAssignable(item.getSnippet().getAssignable());
                snippet.setChannelId(item.getSnippet().getChannelId());
                snippet.setTitle(item.getSnippet().getTitle());
                convertedItem.setSnippet(snippet);
            }
            convertedItems.add(convertedItem);
        }
        return convertedItems;
    }

}
