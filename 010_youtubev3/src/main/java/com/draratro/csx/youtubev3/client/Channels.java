/*
 * Looks up channels through one shared ChannelsAccessor, either by guide category with a start
 * offset or by an explicit list of channel ids. Each query method picks the full part set or the
 * id-only set from the detail flag, wraps it in a Part, fills a ChannelsListParameter and hands it
 * to the accessor. The category query asks the accessor for startIndex + maxResults entries and
 * then cuts the requested page locally. The id query splits oversized id lists in half and joins
 * the results in input order, and the single-id lookup goes through it and keeps only the first
 * hit.
 */
package com.draratro.csx.youtubev3.client;

import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.accessor.ChannelsAccessor;
import com.draratro.csx.youtubev3.client.dto.Channel;
import com.draratro.csx.youtubev3.client.dto.GuideCategory;
import com.draratro.csx.youtubev3.client.parameter.ChannelsListParameter;
import com.draratro.csx.youtubev3.client.utility.MetaFrontUtil;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * チャンネルAPIの機能をサポートするクラスです。
 */
public class Channels {

    /** チャンネルAPIへのアクセッサ */
    private static Accessor<Channel, ChannelsListParameter> accessor = new ChannelsAccessor();

    /** 詳細取得パート */
    private static final Part.Property[] detailedParts = new Part.Property[] {
        Part.Property.ID,
        Part.Property.SNIPPET,
        Part.Property.CONTENTDETAILS,
        Part.Property.STATISTICS
    };
    /** 簡易取得パート */
    private static final Part.Property[] simpleParts = new Part.Property[] {
        Part.Property.ID
    };

    /**
     * 指定したガイドカテゴリーのチャンネルを検索します。
     *
     * @param guideCategory ガイドカテゴリー(必須)
     * @param maxResults 取得するチャンネルの最大数（1以上の値を指定）
     * @param detail コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return {@link Channel}オブジェクトリスト。1つも無かった場合はサイズ0のリストを返す。
     */
    public static List<Channel> getContentsByGuideCategory(
            GuideCategory guideCategory, int maxResults, boolean detail) {

        // Starting at index 0 makes this the first page of the four-argument overload, so both
        // return the same result for the same category, size and detail flag.
        return getContentsByGuideCategory(guideCategory, 0, maxResults, detail);
    }

    /**
     * 指定したガイドカテゴリーのチャンネルを検索します。
     *
     * @param guideCategory ガイドカテゴリー(必須)
     * @param startIndex 取得を開始するチャンネルの開始位置（0以上の値を指定）
     * @param maxResults 取得するチャンネルの最大数（1以上の値を指定）
     * @param detail コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return {@link Channel}オブジェクトリスト。1つも無かった場合はサイズ0のリストを返す。
     */
    public static List<Channel> getContentsByGuideCategory(GuideCategory guideCategory,
            int startIndex, int maxResults, boolean detail) {

        if (guideCategory == null) {
            // A null category is rejected before any Part or parameter is built, because its id is
            // read further down.
            throw new IllegalArgumentException("guideCategory: " + guideCategory);
        }

        List<Channel> items = null;

        // The same static array instances serve every call; the detail flag only decides which of
        // the two is handed to Part.
        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        ChannelsListParameter parameter = new ChannelsListParameter(part);
        parameter.setCategoryId(guideCategory.getId());

        // Adjust max results
        parameter.setMaxResults((long) (startIndex + maxResults));

        // The accessor is asked for every channel up to the end of the wanted page: startIndex 20
        // and maxResults 10 request 30, and the subList call that follows is given 20 and 10 to
        // pick that page out.
        items = accessor.getContents(parameter);
        // Local pagination
        items = MetaFrontUtil.subList(items, startIndex, maxResults);

        return items;
    }

    /**
     * 指定したチャンネルIDのリストからチャンネルを取得する。
     *
     * @param ids チャンネルIDのリスト(必須)
     * @param detail コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return {@link Channel}オブジェクトリスト
     */
    public static List<Channel> getContentsById(List<String> ids, boolean detail) {

        // Null and empty lists fail fast, so no request is ever built without ids.
        if (ids == null || ids.isEmpty()) {
            throw new IllegalArgumentException("ids: " + ids);
        }

        List<Channel> items = new ArrayList<Channel>();

        // Lists longer than BaseAccessor.YOUTUBE_MAX_MAXRESULTS are halved, and each half goes
        // back through this method, which halves it again until it fits; 7 ids would split as 3
        // and 4. The first half is appended before the second, so results follow the order of the
        // input pieces.
        if (ids.size() > BaseAccessor.YOUTUBE_MAX_MAXRESULTS) {
            // 一度に取得できる件数を超える場合は分割して取得する
            int quotient = ids.size() / 2;
            items.addAll(getContentsById(ids.subList(0, quotient), detail));
            items.addAll(getContentsById(ids.subList(quotient, ids.size()), detail));
            return items;
        }

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        ChannelsListParameter parameter = new ChannelsListParameter(part);
        // All ids of a piece that fits go into one request through Utility.convertId.
        parameter.setId(Utility.convertId(ids));

        items.addAll(accessor.getContents(parameter));

        return items;
    }


    /**
     * 指定したチャンネルIDからチャンネルを取得する。
     *
     * @param id チャンネルID(必須)
     * @param detail コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return {@link Channel}オブジェクト。1つも無かった場合はnull
     */
    public static Channel getContentsById(String id, boolean detail) {

        // Only null is checked here; the id is then wrapped in a one-element list, which passes
        // the list overload's empty check.
        if (id == null) {
            throw new IllegalArgumentException("id: " + id);
        }

        Channel item = null;

        List<String> list = new ArrayList<String>(1);
        list.add(id);

        List<Channel> items = getContentsById(list, detail);
        // When several channels come back only the first is used, and when none come back the
        // method returns null rather than an empty list.
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }

        return item;
    }

}
