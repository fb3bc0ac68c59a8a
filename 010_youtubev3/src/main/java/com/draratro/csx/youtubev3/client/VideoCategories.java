/*
 * Fetches video categories through one shared VideoCategoriesAccessor, either all categories for a
 * region code or a given set of category ids, with hl passed along for localized text. The detail
 * flag picks the id-and-snippet part set or the id-only set, wrapped in a Part inside a
 * VideoCategoriesListParameter. Id lists above the per-request limit are halved recursively and
 * their results joined in input order. The single-id variant goes through the list variant and
 * returns its first element or null.
 */
package com.draratro.csx.youtubev3.client;

import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.accessor.VideoCategoriesAccessor;
import com.draratro.csx.youtubev3.client.dto.VideoCategory;
import com.draratro.csx.youtubev3.client.parameter.VideoCategoriesListParameter;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 動画カテゴリAPIの機能をサポートするクラスです。
 */
public class VideoCategories {

    /** 動画カテゴリAPIへのアクセッサ */
    private static final Accessor<VideoCategory, VideoCategoriesListParameter> accessor =
        new VideoCategoriesAccessor();

    /** 詳細取得パート */
    private static final Part.Property[] detailedParts = {
        Part.Property.ID,
        Part.Property.SNIPPET
    };
    /** 簡易取得パート */
    private static final Part.Property[] simpleParts = {
        Part.Property.ID
    };

    /**
     * 指定したリージョンで使用されている動画カテゴリーを取得します。
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード（必須）
     * @param hl
     *            指定したlanguage(ISO 639-1)に文字列をローカライズした情報を取得する。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画カテゴリリスト。
     */
    public static List<VideoCategory> getContentsByRegionCode(
            String regionCode, String hl, boolean detail) {
        // regionCode is the only checked input; hl goes through as given, null included.
        if (regionCode == null) {
            throw new IllegalArgumentException("regionCode: " + regionCode);
        }

        List<VideoCategory> items = null;

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        VideoCategoriesListParameter parameter = new VideoCategoriesListParameter(part);
        parameter.setRegionCode(regionCode);
        parameter.setHl(hl);

        // The accessor's list is returned unchanged, with no local paging or copying in this
        // method.
        items = accessor.getContents(parameter);

        return items;
    }

    /**
     * 動画カテゴリを取得する。
     * @param ids
     *            動画カテゴリIDのリスト(必須)
     * @param hl
     *            指定したlanguage(ISO 639-1)に文字列をローカライズした情報を取得する。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画カテゴリオブジェクトリスト
     */
    public static List<VideoCategory> getContentsById(List<String> ids, String hl, boolean detail) {
        // Null and empty lists fail before any split or request is made.
        if (ids == null || ids.isEmpty()) {
            throw new IllegalArgumentException("ids: " + ids);
        }

        List<VideoCategory> items = new ArrayList<VideoCategory>();

        // Each half goes back through this method, so splitting repeats until a piece is within
        // BaseAccessor.YOUTUBE_MAX_MAXRESULTS; 5 ids would split into 2 and 3, and hl and detail
        // reach every piece.
        if (ids.size() > BaseAccessor.YOUTUBE_MAX_MAXRESULTS) {
            // 一度に取得できる件数を超える場合は分割して取得する
            int quotient = ids.size() / 2;

            items.addAll(getContentsById(ids.subList(0, quotient), hl, detail));
            items.addAll(getContentsById(ids.subList(quotient, ids.size()), hl, detail));
            return items;
        }

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        VideoCategoriesListParameter parameter = new VideoCategoriesListParameter(part);
        // All ids of a piece that fits are sent in one request, with the same hl as every other
        // piece.
        parameter.setId(Utility.convertId(ids));
        parameter.setHl(hl);

        items.addAll(accessor.getContents(parameter));

        return items;
    }

    /**
     * 動画カテゴリを取得する。
     * @param id
     *            動画カテゴリID(必須)
     * @param hl
     *            指定したlanguage(ISO 639-1)に文字列をローカライズした情報を取得する。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return 動画カテゴリオブジェクト。1つも無かった場合はnull
     */
    public static VideoCategory getContentsById(String id, String hl, boolean detail) {
        if (id == null) {
            throw new IllegalArgumentException("id: " + id);
        }

        VideoCategory item = null;

        // A one-element list always passes the list overload's empty check, so its request
        // building is reused.
        List<String> list = new ArrayList<String>(1);
        list.add(id);

        List<VideoCategory> items = getContentsById(list, hl, detail);
        // Only the first returned category is kept; no match gives null.
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }

        return item;
    }

}
