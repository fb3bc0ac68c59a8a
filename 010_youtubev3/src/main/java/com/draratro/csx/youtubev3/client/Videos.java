/*
 * Fetches videos through one shared VideosAccessor, either the mostPopular chart for a video
 * category and region with offset-based local paging, or videos named by explicit ids. The detail
 * flag picks the id, snippet, content-details and statistics parts or the id-only part, which go
 * into a Part and a VideosListParameter. For the chart query the accessor is asked for startIndex
 * + maxResults videos and MetaFrontUtil.subList takes the wanted window, so a later page fetches
 * the earlier videos again. Id lists over the per-request limit are halved recursively and joined
 * in input order, and the single-id lookup keeps the first result of that path or null.
 */
package com.draratro.csx.youtubev3.client;

import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.accessor.VideosAccessor;
import com.draratro.csx.youtubev3.client.dto.Video;
import com.draratro.csx.youtubev3.client.dto.VideoCategory;
import com.draratro.csx.youtubev3.client.parameter.VideosListParameter;
import com.draratro.csx.youtubev3.client.utility.MetaFrontUtil;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 動画APIの機能をサポートするクラスです。
 */
public class Videos {

    /** 動画APIへのアクセッサ */
    private static final Accessor<Video, VideosListParameter> accessor = new VideosAccessor();

    /** 詳細取得パート */
    private static final Part.Property[] detailedParts = {
        Part.Property.ID,
        Part.Property.SNIPPET,
        Part.Property.CONTENTDETAILS,
        Part.Property.STATISTICS
    };
    /** 簡易取得パート */
    private static final Part.Property[] simpleParts = {
        Part.Property.ID
    };

    /**
     * 指定したリージョンから人気のある動画を取得します。
     * @param videoCategory
     *            動画カテゴリ（必須）
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード
     * @param maxResults
     *            取得件数の最大（1以上の値を指定）
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画オブジェクトリスト。1つも無かった場合はサイズ0のリストを返す。
     */
    public static List<Video> getMostPopularContentsByRegionCode(VideoCategory videoCategory,
            String regionCode, int maxResults, boolean detail) {

        // Delegates with startIndex 0, so this returns the first page of the chart.
        return getMostPopularContentsByRegionCode(videoCategory, regionCode, 0, maxResults, detail);
    }

    /**
     * 指定したリージョンから人気のある動画を取得します。
     * @param videoCategory
     *            動画カテゴリ（必須）
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード
     * @param startIndex
     *            取得を開始する動画の開始位置（0以上の値を指定）
     * @param maxResults
     *            取得する動画の最大数（1以上の値を指定）
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画オブジェクトリスト。1つも無かった場合はサイズ0のリストを返す。
     */
    public static List<Video> getMostPopularContentsByRegionCode(VideoCategory videoCategory,
            String regionCode, int startIndex, int maxResults, boolean detail) {

        if (videoCategory == null) {
            // Only the category is required; regionCode is passed through unchecked, null
            // included.
            throw new IllegalArgumentException("videoCategory: " + videoCategory);
        }

        List<Video> items = null;

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        VideosListParameter parameter = new VideosListParameter(part);
        // The chart name, the category id and the region together select which ranked list the
        // request asks for.
        parameter.setChart("mostPopular");
        parameter.setVideoCategoryId(videoCategory.getId());
        parameter.setRegionCode(regionCode);

        // Adjust max results
        parameter.setMaxResults((long) (startIndex + maxResults));

        // The request covers everything up to the end of the wanted page: startIndex 10 and
        // maxResults 5 ask for 15 videos, and the following subList call is given 10 and 5 to keep
        // the last five of them.
        items = accessor.getContents(parameter);

        // Local pagination
        items = MetaFrontUtil.subList(items, startIndex, maxResults);

        return items;
    }

    /**
     * 動画を取得する。
     * @param ids
     *            動画IDのリスト(必須)
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画オブジェクトリスト
     */
    public static List<Video> getContentsById(List<String> ids, String regionCode, boolean detail) {

        // Null and empty lists fail before any request or split happens.
        if (ids == null || ids.isEmpty()) {
            throw new IllegalArgumentException("ids: " + ids);
        }

        List<Video> items = new ArrayList<Video>();

        // Lists above BaseAccessor.YOUTUBE_MAX_MAXRESULTS are cut at the midpoint and each half
        // goes through this same method, which cuts again if needed; 7 ids give halves of 3 and 4,
        // and regionCode and detail go to every piece.
        if (ids.size() > BaseAccessor.YOUTUBE_MAX_MAXRESULTS) {
            // 一度に取得できる件数を超える場合は分割して取得する
            int quotient = ids.size() / 2;

            items.addAll(getContentsById(ids.subList(0, quotient), regionCode, detail));
            items.addAll(getContentsById(ids.subList(quotient, ids.size()), regionCode, detail));
            return items;
        }

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        VideosListParameter parameter = new VideosListParameter(part);
        // A piece that fits sends all its ids in one request, with the same regionCode as every
        // other piece.
        parameter.setId(Utility.convertId(ids));
        parameter.setRegionCode(regionCode);

        items.addAll(accessor.getContents(parameter));

        return items;
    }

    /**
     * 動画を取得する。
     * @param id
     *            動画ID(必須)
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画オブジェクト。1つも無かった場合はnull
     */
    public static Video getContentsById(String id, String regionCode, boolean detail) {

        if (id == null) {
            throw new IllegalArgumentException("id: " + id);
        }

        Video item = null;

        // A one-element list always passes the list overload's empty check, so its part selection
        // and request are reused.
        List<String> list = new ArrayList<String>(1);
        list.add(id);

        List<Video> items = getContentsById(list, regionCode, detail);
        // Only the first returned video is used; when none comes back the method returns null
        // instead of throwing.
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }

        return item;
    }
}
