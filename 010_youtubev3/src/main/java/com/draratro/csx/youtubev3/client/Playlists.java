/*
 * Reads playlists through one shared PlaylistsAccessor, either those of a channel with
 * offset-based local paging or those named by explicit playlist ids. The detail flag chooses
 * between the id, snippet, status and content-details parts and the id-only part, which go into a
 * Part and a PlaylistsListParameter. For a channel the accessor is asked for startIndex +
 * maxResults playlists and MetaFrontUtil.subList cuts out the wanted window, so a later page
 * fetches the earlier ones again. Id lists over the per-request limit are split in half
 * recursively and rejoined in order, and the single-id lookup keeps the first hit of that path.
 */
package com.draratro.csx.youtubev3.client;

import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.accessor.PlaylistsAccessor;
import com.draratro.csx.youtubev3.client.dto.Channel;
import com.draratro.csx.youtubev3.client.dto.Playlist;
import com.draratro.csx.youtubev3.client.parameter.PlaylistsListParameter;
import com.draratro.csx.youtubev3.client.utility.MetaFrontUtil;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * プレイリストAPIの機能をサポートするクラスです。
 */
public class Playlists {

    /** プレイリストAPIへのアクセッサ */
    private static final Accessor<Playlist, PlaylistsListParameter> accessor =
        new PlaylistsAccessor();

    /** 詳細取得パート */
    private static Part.Property[] detailedParts = {
            Part.Property.ID,
            Part.Property.SNIPPET,
            Part.Property.STATUS,
            Part.Property.CONTENTDETAILS
    };
    /** 簡易取得パート */
    private static Part.Property[] simpleParts = {
            Part.Property.ID
    };

    /**
     * 指定したチャンネルのプレイリストを取得します。
     * @param channel チャンネル(必須)
     * @param maxResults
     *            取得するプレイリストの最大数（1以上の値を指定）。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストオブジェクトリスト。1つもなかった場合はサイズ0のリストを返す。
     */
    public static List<Playlist> getContentsByChannel(Channel channel, int maxResults,
            boolean detail) {

        // Delegates with startIndex 0, so this is the first page of the paged overload.
        return getContentsByChannel(channel, 0, maxResults, detail);
    }

    /**
     * 指定したチャンネルのプレイリストを取得します。
     * ２ページ目以降の取得開始位置(startIndex)を連続した値で指定することで、ローカルページネーションを行うことができる。
     * @param channel チャンネル(必須)
     * @param startIndex
     *            取得を開始するプレイリストの開始位置（0以上の値を指定）。
     * @param maxResults
     *            取得するプレイリストの最大数（1以上の値を指定）。
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストオブジェクトリスト。1つもなかった場合はサイズ0のリストを返す。
     */
    public static List<Playlist> getContentsByChannel(Channel channel, int startIndex,
            int maxResults, boolean detail) {
        if (channel == null) {
            // A null channel fails before the request is built, because its id is read as the
            // channel filter.
            throw new IllegalArgumentException("channel: " + channel);
        }

        List<Playlist> items = null;

        Part.Property parts[] = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        PlaylistsListParameter parameter = new PlaylistsListParameter(part);
        // Only the channel's id is taken from the Channel object.
        parameter.setChannelId(channel.getId());

        // Adjust max results
        parameter.setMaxResults((long) (startIndex + maxResults));

        // The request covers everything up to the end of the wanted page: startIndex 40 and
        // maxResults 20 ask for 60 playlists, and the following subList call is given 40 and 20 to
        // keep that page.
        items = accessor.getContents(parameter);

        // Local pagination
        items = MetaFrontUtil.subList(items, startIndex, maxResults);

        return items;
    }

    /**
     * 指定したプレイリストIDのリストからプレイリストを取得する。
     * @param ids プレイリストIDのリスト(必須)
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストオブジェクトリスト
     */
    public static List<Playlist> getContentsById(List<String> ids, boolean detail) {
        if (ids == null || ids.isEmpty()) {
            // Null and empty lists are refused before any request or split happens.
            throw new IllegalArgumentException("ids: " + ids);
        }

        List<Playlist> items = new ArrayList<Playlist>();

        // Lists above BaseAccessor.YOUTUBE_MAX_MAXRESULTS are cut at the midpoint and each half is
        // fetched through this same method, which cuts again as needed; 9 ids give halves of 4 and
        // 5, joined in that order.
        if (ids.size() > BaseAccessor.YOUTUBE_MAX_MAXRESULTS) {
            // 一度に取得できる件数を超える場合は分割して取得する
            int position = ids.size() / 2;

            items.addAll(getContentsById(ids.subList(0, position),
                detail));
            items.addAll(getContentsById(ids.subList(position, ids.size()),
                detail));

            return items;
        }

        Part.Property parts[] = null;
        if (detail) {
            parts = detailedParts;
        } else {
            parts = simpleParts;
        }
        Part part = new Part(parts);
        PlaylistsListParameter parameter = new PlaylistsListParameter(part);
        // A piece that fits sends all its ids in one request through Utility.convertId.
        parameter.setId(Utility.convertId(ids));

        items.addAll(accessor.getContents(parameter));

        return items;
    }

    /**
     * 指定したプレイリストIDからプレイリストを取得する。
     * @param id プレイリストID(必須)
     * @param detail
     *            コンテンツの詳細情報を取得する場合は true を指定する。(true:詳細なパートを取得する。false:IDのパートのみ取得する)
     * @return プレイリストオブジェクト。1つも無かった場合はnull
     */
    public static Playlist getContentsById(String id, boolean detail) {
        if (id == null) {
            throw new IllegalArgumentException("id: " + id);
        }

        Playlist item = null;
        // The id is wrapped in a one-element list, which always passes the list overload's empty
        // check, so its part selection and request are reused.
        List<String> list = new ArrayList<String>(1);
        list.add(id);

        List<Playlist> items = getContentsById(list, detail);
        // Only the first returned playlist is kept; an empty result yields null.
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }

        return item;
    }

}
