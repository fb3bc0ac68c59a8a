/*
 * Fetches guide categories through one shared GuideCategoriesAccessor, either every category for a
 * region code or a given set of ids, with hl passed along for localized text. The detail flag
 * picks the id-and-snippet part set or the id-only set, which becomes a Part inside a
 * GuideCategoriesListParameter. Id lists above the per-request limit are split in half recursively
 * and joined again in order. The single-id variant delegates to the list variant and returns its
 * first element or null.
 */
package com.draratro.csx.youtubev3.client;

import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.accessor.GuideCategoriesAccessor;
import com.draratro.csx.youtubev3.client.dto.GuideCategory;
import com.draratro.csx.youtubev3.client.parameter.GuideCategoriesListParameter;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * ガイドカテゴリAPIの機能をサポートするクラスです。
 */
public class GuideCategories {

    /** ガイドカテゴリAPIへのアクセッサ */
    private static final Accessor<GuideCategory, GuideCategoriesListParameter> accessor =
        new GuideCategoriesAccessor();

    /** 詳細取得パート */
    private static Part.Property[] detailedParts = {
            Part.Property.ID,
            Part.Property.SNIPPET };

    /** 簡易取得パート */
    private static Part.Property[] simpleParts = {
        Part.Property.ID };

    /**
     * 指定したリージョンで使用されているガイドカテゴリーを取得します。
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード（必須）
     * @param hl
     *            指定したlanguage(ISO 639-1)に文字列をローカライズした情報を取得する。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return ガイドカテゴリーリスト。
     */
    public static List<GuideCategory> getContentsByRegionCode(
            String regionCode, String hl, boolean detail) {
        // regionCode is the only required input; hl is passed through unchecked, null included.
        if (regionCode == null) {
            throw new IllegalArgumentException("regionCode: " + regionCode);
        }

        List<GuideCategory> items = null;

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        GuideCategoriesListParameter parameter = new GuideCategoriesListParameter(part);
        parameter.setRegionCode(regionCode);
        parameter.setHl(hl);

        // There is no local paging here: the accessor's list is returned as it is, so whatever it
        // gives for a region with no categories is what the caller sees.
        items = accessor.getContents(parameter);

        return items;
    }

    /**
     * ガイドカテゴリーを取得する。
     * @param ids
     *            ガイドカテゴリーIDのリスト(必須)
     * @param hl
     *            指定したlanguage(ISO 639-1)に文字列をローカライズした情報を取得する。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return ガイドカテゴリーオブジェクトリスト
     */
    public static List<GuideCategory> getContentsById(List<String> ids, String hl, boolean detail) {
        // Null and empty lists are refused before any split or request is made.
        if (ids == null || ids.isEmpty()) {
            throw new IllegalArgumentException("ids: " + ids);
        }

        List<GuideCategory> items = new ArrayList<GuideCategory>();

        // Halving repeats through recursion until each piece is within
        // BaseAccessor.YOUTUBE_MAX_MAXRESULTS; for an odd count such as 9 the halves are 4 and 5,
        // and hl and detail are carried into every piece.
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
        GuideCategoriesListParameter parameter = new GuideCategoriesListParameter(part);
        // All ids of this piece go into one request, together with the same hl used by every other
        // piece.
        parameter.setId(Utility.convertId(ids));
        parameter.setHl(hl);

        items.addAll(accessor.getContents(parameter));

        return items;
    }

    /**
     * ガイドカテゴリーを取得する。
     * @param id
     *            ガイドカテゴリーID(必須)
     * @param hl
     *            指定したlanguage(ISO 639-1)に文字列をローカライズした情報を取得する。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return ガイドカテゴリーオブジェクト。1つも無かった場合はnull
     */
    public static GuideCategory getContentsById(String id, String hl, boolean detail) {
        if (id == null) {
            throw new IllegalArgumentException("id: " + id);
        }

        GuideCategory item = null;

        // A one-element list always passes the list overload's empty check, so the request
        // building there is reused.
        List<String> list = new ArrayList<String>(1);
        list.add(id);

        List<GuideCategory> items = getContentsById(list, hl, detail);
        // Only the first returned category is kept; an empty result gives null.
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }

        return item;
    }
}
