/*
 * Runs a guideCategories.list request once and converts the result into the client's GuideCategory
 * objects. Unlike the paging accessors, it overrides getContents directly and sends a single
 * request with no page size or page token. Validation happens before the call, and API errors and
 * I/O failures are logged and rethrown as the client's unchecked exceptions.
 */
package com.draratro.csx.youtubev3.client.accessor;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.GuideCategoryListResponse;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.dto.GuideCategory;
import com.draratro.csx.youtubev3.client.dto.GuideCategorySnippet;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;
import com.draratro.csx.youtubev3.client.parameter.GuideCategoriesListParameter;
import com.draratro.csx.youtubev3.client.utility.YouTubeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * GuideCategoriesに関するYouTube APIのラッパーメソッドを提供する
 * 
 */
public class GuideCategoriesAccessor extends BaseAccessor<GuideCategory, GuideCategoriesListParameter> {

    private static final Logger logger = Logger.getLogger(GuideCategoriesAccessor.class);

    /**
     * Returns only what the one response holds; further pages are never fetched.
     */
    @Override
    public List<GuideCategory> getContents(final GuideCategoriesListParameter parameter) {
        validateParameter(parameter);

        GuideCategoryListResponse youTubeResponse = null;

        try {
            final YouTube.GuideCategories.List youTube = parameter.getList();
            // The shared API key from the base class is attached before executing.
            youTube.setKey(apiKey);
            youTubeResponse = youTube.execute();

            // A null result is reported as an invalid response.
            if (youTubeResponse == null) {
                throw new CExternalInvalidResponseException("invalid response returned: " + youTubeResponse);
            }

            return convertItems(youTubeResponse.getItems());
        } catch (final GoogleJsonResponseException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] GoogleJsonResponseException occured: " + e.getMessage());
            throw YouTubeUtil.createClientException(e);
        } catch (final IOException e) {
            logger.warn("[" + this.getClass().getSimpleName() + "] IOException occured: " + e.getMessage());
            throw new CExternalNetworkException(e);
        }
    }

    /**
     * Fails fast with an invalid-request exception when the parameter is null or fails its own
     * checks.
     */
    private void validateParameter(final GuideCategoriesListParameter parameter) {
        if (parameter == null || !parameter.checkParameters()) {
            throw new CExternalInvalidRequestException("Invalid Request Parameter.");
        }
    }

    /**
     * Builds a new list with each item's id and kind, plus the channel id and title when a snippet
     * is present.
     */
    private List<GuideCategory> convertItems(final List<com.google.api.services.youtube.model.GuideCategory> items) {
        final List<GuideCategory> response = new ArrayList<GuideCategory>();
        for (final com.google.api.services.youtube.model.GuideCategory item : items) {
            final GuideCategory g = new GuideCategory();
            g.setId(item.getId());
            g.setKind(item.getKind());
            if (item.getSnippet() != null) {
                final GuideCategorySnippet s = new GuideCategorySnippet();
                s.setChannelId(item.getSnippet().getChannelId());
                s.setTitle(item.getSnippet().getTitle());
                g.setSnippet(s);
            }
            response.add(g);
        }
        return response;
    }
}
