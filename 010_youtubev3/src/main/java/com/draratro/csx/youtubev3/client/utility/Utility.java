/*
 * Builds request values and converts API thumbnail models into this client's own DTOs. convertId
 * joins ids with commas, while createThumbnailDetails fills the default, medium and high
 * thumbnails by calling one converter per size, each copying URL, height and width.
 */
package com.draratro.csx.youtubev3.client.utility;

import com.draratro.csx.youtubev3.client.dto.Thumbnail;
import com.draratro.csx.youtubev3.client.dto.ThumbnailDetails;

import java.util.List;

public class Utility {

    /**
     * A null or empty list returns null, not an empty string; otherwise each id gets a leading
     * comma and the first comma is removed, so ["a","b"] gives "a,b".
     */
    public static String convertId(List<String> ids) {
        String idAll = null;
        if (ids == null || ids.size() == 0) {
            return idAll;
        }

        StringBuffer sb = new StringBuffer();
        for (String id : ids) {
            sb.append("," + id);
        }
        idAll = sb.toString();
        idAll = idAll.replaceFirst(",", "");
        return idAll;
    }


    public static ThumbnailDetails createThumbnailDetails(com.google.api.services.youtube.model.ThumbnailDetails thumbnails) {
        ThumbnailDetails thumbnailDetails = null;
        // A null API object yields null, and any size the API leaves unset stays null in the
        // result because its converter returns null.
        if (thumbnails != null) {
            thumbnailDetails = new ThumbnailDetails();
            thumbnailDetails.setDefault(createDefaultThumbnail(thumbnails));
            thumbnailDetails.setHigh(createHighThumbnail(thumbnails));
            thumbnailDetails.setMedium(createMediumThumbnail(thumbnails));
        }
        return thumbnailDetails;
    }

    /**
     * thumbnails must be non-null, as getDefault is called on it unchecked; createThumbnailDetails
     * checks this first.
     */
    public static Thumbnail createDefaultThumbnail(com.google.api.services.youtube.model.ThumbnailDetails thumbnails) {
        com.google.api.services.youtube.model.Thumbnail apiThumbnail = thumbnails.getDefault();
        if (apiThumbnail == null) {
            return null;
        }

        Thumbnail thumbnail = new Thumbnail();
        thumbnail.setUrl(apiThumbnail.getUrl());
        thumbnail.setHeight(apiThumbnail.getHeight());
        thumbnail.setWidth(apiThumbnail.getWidth());
        return thumbnail;
    }

    /**
     * Same copy as createDefaultThumbnail, reading the medium size.
     */
    public static Thumbnail createMediumThumbnail(com.google.api.services.youtube.model.ThumbnailDetails thumbnails) {
        com.google.api.services.youtube.model.Thumbnail apiThumbnail = thumbnails.getMedium();
        if (apiThumbnail == null) {
            return null;
        }

        Thumbnail thumbnail = new Thumbnail();
        thumbnail.setUrl(apiThumbnail.getUrl());
        thumbnail.setHeight(apiThumbnail.getHeight());
        thumbnail.setWidth(apiThumbnail.getWidth());
        return thumbnail;
    }

    /**
     * Same copy as createDefaultThumbnail, reading the high size.
     */
    public static Thumbnail createHighThumbnail(com.google.api.services.youtube.model.ThumbnailDetails thumbnails) {
        com.google.api.services.youtube.model.Thumbnail apiThumbnail = thumbnails.getHigh();
        if (apiThumbnail == null) {
            return null;
        }

        Thumbnail thumbnail = new Thumbnail();
        thumbnail.setUrl(apiThumbnail.getUrl());
        thumbnail.setHeight(apiThumbnail.getHeight());
        thumbnail.setWidth(apiThumbnail.getWidth());
        return thumbnail;
    }
}
