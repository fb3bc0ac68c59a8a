/*
 * Reads playlist items through one shared PlaylistItemsAccessor, either by the id of a playlist
 * with offset-based local paging or by explicit item ids. The detail flag chooses between the id,
 * snippet, content-details and status parts and the id-only part, wrapped in a Part and a
 * PlaylistItemsListParameter. For the playlist query the accessor is asked for startIndex +
 * maxResults items and MetaFrontUtil.subList then takes the requested window, so each later page
 * fetches all earlier items again. Id lists over the per-request limit are halved recursively and
 * joined in input order, and the single-id lookup reuses that path.
 */
package com.draratro.csx.youtubev3.client;

import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.accessor.PlaylistItemsAccessor;
import com.draratro.csx.youtubev3.client.dto.Playlist;
import com.draratro.csx.youtubev3.client.dto.PlaylistItem;
import com.draratro.csx.youtubev3.client.parameter.PlaylistItemsListParameter;
import com.draratro.csx.youtubev3.client.utility.MetaFrontUtil;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * プレイリストアイテムAPIの機能をサポートするクラスです。
 */
public class PlaylistItems {

    /** プレイリストアイテムAPIへのアクセッサ */
    private static final Accessor<PlaylistItem, PlaylistItemsListParameter> accessor =
        new PlaylistItemsAccessor();

    /** 詳細取得パート */
    private static Part.Property[] detailedParts = {
        Part.Property.ID,
        Part.Property.SNIPPET,
        Part.Property.CONTENTDETAILS,
        Part.Property.STATUS };

    /** 簡易取得パート */
    private static Part.Property[] simpleParts = {
        Part.Property.ID };

    /**
     * プレイリストからプレイリストアイテムを抽出する。
     * @param playlist プレイリスト(必須)
     * @param maxResults
     *            取得するプレイリストアイテムの最大数（1以上の値を指定）。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストアイテムオブジェクトリスト。1つもなかった場合はサイズ0のリストを返す。
     */
    public static List<PlaylistItem> getContentsByPlaylist(Playlist playlist, int maxResults,
            boolean detail) {

        // Delegates with startIndex 0, so this always asks for the first page.
        return getContentsByPlaylist(playlist, 0, maxResults, detail);
    }

    /**
     * プレイリストからプレイリストアイテムを抽出する。
     * ２ページ目以降の取得開始位置(startIndex)を連続した値で指定することで、ローカルページネーションを行うことができる。
     * @param playlist プレイリスト(必須)
     * @param startIndex
     *            取得を開始するプレイリストアイテムの開始位置（0以上の値を指定）。
     * @param maxResults
     *            取得するプレイリストアイテムの最大数（1以上の値を指定）。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストアイテムオブジェクトリスト。1つもなかった場合はサイズ0のリストを返す。
     */
    public static List<PlaylistItem> getContentsByPlaylist(Playlist playlist,
            int startIndex, int maxResults, boolean detail) {
        if (playlist == null) {
            // A null playlist fails here, since its id is read to set the playlist filter.
            throw new IllegalArgumentException("playlist: " + playlist);
        }

        List<PlaylistItem> items = null;

        Part.Property[] parts = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        PlaylistItemsListParameter parameter = new PlaylistItemsListParameter(part);
        // Only the playlist's id is sent; nothing else from the Playlist object reaches the
        // request.
        parameter.setPlaylistId(playlist.getId());

        // Adjust max results
        parameter.setMaxResults((long) (startIndex + maxResults));
        // The limit covers everything up to the end of the wanted page: startIndex 5 and
        // maxResults 10 ask for 15 items, and the subList call that follows is given 5 and 10 so
        // the first five are dropped.
        items = accessor.getContents(parameter);
        // Local pagination
        items = MetaFrontUtil.subList(items, startIndex, maxResults);

        return items;

    }

    /**
     * プレイリスト項目を取得する。
     * @param ids
     *            プレイリスト項目IDのリスト(必須)
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストアイテムオブジェクトリスト
     */
    public static List<PlaylistItem> getContentsById(List<String> ids, boolean detail) {
        // Null or empty lists fail before any request is built.
        if (ids == null || ids.isEmpty()) {
            throw new IllegalArgumentException("ids: " + ids);
        }

        List<PlaylistItem> items = new ArrayList<PlaylistItem>();

        // Each half goes through this same method, so a piece is split again while it still
        // exceeds BaseAccessor.YOUTUBE_MAX_MAXRESULTS; 11 ids would split into 5 and 6, first half
        // appended first.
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
        PlaylistItemsListParameter parameter = new PlaylistItemsListParameter(part);
        // The ids of a piece that fits are sent together in one request through Utility.convertId.
        parameter.setId(Utility.convertId(ids));

        items.addAll(accessor.getContents(parameter));

        return items;
    }

    /**
     * プレイリスト項目を取得する。
     * @param id
     *            プレイリスト項目ID(必須)
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストアイテムオブジェクト。1つも無かった場合はnull
     */
    public static PlaylistItem getContentsById(String id, boolean detail) {
        if (id == null) {
            throw new IllegalArgumentException("id: " + id);
        }

        PlaylistItem item = null;

        // Wrapping the id in a one-element list reuses the list overload's part selection and
        // request building.
        List<String> list = new ArrayList<String>(1);
        list.add(id);

        List<PlaylistItem> items = getContentsById(list, detail);
        // The first returned item is the result; when nothing matches the method returns null
        // instead of throwing.
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }

        return item;
    }
}
