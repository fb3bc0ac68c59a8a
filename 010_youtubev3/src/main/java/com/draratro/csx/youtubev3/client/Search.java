package com.draratro.csx.youtubev3.client;

import com.google.api.client.util.DateTime;
import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.SearchAccessor;
import com.draratro.csx.youtubev3.client.dto.SearchResult;
import com.draratro.csx.youtubev3.client.parameter.SearchListParameter;
import com.draratro.csx.youtubev3.client.utility.Order;
import com.draratro.csx.youtubev3.client.utility.Part;
import com.draratro.csx.youtubev3.client.utility.Type;
import com.draratro.csx.youtubev3.client.utility.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * YouTubeのDataAPI v3の検索機能をサポートするクラスです。
 */
public class Search {

    /** YouTube検索APIへのアクセッサ */
    private static Accessor<SearchResult, SearchListParameter> accessor = new SearchAccessor();

    /**
     * 指定した条件で検索を行います。
     * @param keyword
     *            検索語
     * @param type
     *            検索対象の種別
     * @param maxResults
     *            取得件数の最大
     * @return 検索結果リスト
     */
    public static List<SearchResult> getContents(String keyword, Type type, int maxResults,
            Order order, DateTime publishedAfter, VideoDefinition videoDefinition) {
        // startIndex 0 returns the first maxResults results.
        return getContents(keyword, type, 0, maxResults, order, publishedAfter,
                videoDefinition);
    }

    /**
     * 指定した条件で検索を行います。
     * @param keyword
     *            検索語
     * @param type
     *            検索対象の種別
     * @param startIndex
     *            取得開始位置
     * @param maxResults
     *            取得件数の最大
     * @return 検索結果リスト
     */
    public static List<SearchResult> getContents(String keyword, Type type, int startIndex,
            int maxResults, Order order, DateTime publishedAfter, VideoDefinition videoDefinition) {
        // Unlike the other classes here, nothing is null-checked. keyword, type, order,
        // publishedAfter and videoDefinition go to the parameter unchanged.
        List<SearchResult> items = null;

        Part.Property parts[] = new Part.Property[] {
                Part.Property.ID,
                Part.Property.SNIPPET
        };
        Part part = new Part(parts);
        SearchListParameter parameter = new SearchListParameter(part);
        parameter.setQ(keyword);
        parameter.setType(type);
        // The request asks for startIndex + maxResults results so that the local window below can
        // be cut from them. For example, startIndex 5 and maxResults 5 requests 10 results and
        // keeps positions 5 to 9.
        parameter.setMaxResults((long) (startIndex + maxResults));
        parameter.setOrder(order);
        parameter.setPublishedAfter(publishedAfter);
        parameter.setVideoDefinition(videoDefinition);

        // The local subList below returns an empty list rather than throwing when the fetch
        // returns fewer than startIndex results.
        items = accessor.getContents(parameter);
        // Local pagination
        items = subList(items, startIndex, maxResults);

        return items;
    }

    /**
     * 指定したキーワードから動画を検索します。
     * @param keyWord
     *            検索語
     * @param maxResults
     *            取得件数の最大（1以上の値を指定）
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード
     * @return 検索結果リスト
     */
    public static List<SearchResult> getVideoContents(String keyWord, int maxResults,
            String regionCode) {

        // This overload has no startIndex. It requests exactly maxResults videos of any definition
        // and returns them uncut.
        List<SearchResult> items = null;

        Part.Property parts[] = new Part.Property[] {
                Part.Property.ID,
                Part.Property.SNIPPET
        };
        Part part = new Part(parts);
        SearchListParameter parameter = new SearchListParameter(part);
        parameter.setQ(keyWord);
        parameter.setType(Type.VIDEO);
        parameter.setMaxResults((long) maxResults);
        parameter.setVideoDefinition(VideoDefinition.ANY);
        parameter.setRegionCode(regionCode);

        items = accessor.getContents(parameter);

        return items;
    }

    /**
     * 指定したキーワードから動画を検索します。
     * @param keyWord
     *            検索語
     * @param startIndex
     *            取得開始位置（0以上の値を指定）
     * @param maxResults
     *            取得件数の最大（1以上の値を指定）
     * @param regionCode
     *            ISO 3166-1 alpha-2 国コード
     * @return 検索結果リスト。1つも無かった場合はサイズ0のリストを返す。
     */
    public static List<SearchResult> getVideoContents(String keyWord, int startIndex,
            int maxResults, String regionCode) {

        // Unlike the overload above, no videoDefinition is set here.
        List<SearchResult> items = null;

        Part.Property parts[] = new Part.Property[] {
                Part.Property.ID,
                Part.Property.SNIPPET
        };
        Part part = new Part(parts);
        SearchListParameter parameter = new SearchListParameter(part);
        parameter.setQ(keyWord);
        parameter.setType(Type.VIDEO);
        parameter.setRegionCode(regionCode);

        // Adjust max results
        parameter.setMaxResults((long) (startIndex + maxResults));

        // The fetch covers startIndex + maxResults results, and the window is then cut by subList
        // below.
        items = accessor.getContents(parameter);

        // Local pagination
        items = subList(items, startIndex, maxResults);

        return items;
    }

    /**
     * Returns a new list holding at most {@code maxResults} elements of the given list, starting at {@code startIndex}.
     * Returns an empty list if the given list is null or empty, or if the range is invalid.
     * @param list target list
     * @param startIndex start index
     * @param maxResults maximum number of elements
     * @return subList
     */
    public static <E> List<E> subList(List<E> list, int startIndex, int maxResults) {
        // A fresh list is always returned, never the input list itself, so the caller may modify
        // the result.
        List<E> subList = new ArrayList<E>();
        if (list == null || list.isEmpty()) {
            return subList;
        }

        int listSize = list.size();
        // The end index is clamped to the list size. For example, with size 25, startIndex 20 and
        // maxResults 10, the end becomes 25 and 5 elements are returned.
        int restIndex = startIndex + maxResults;
        if (listSize < restIndex) {
            restIndex = listSize;
        }

        // Out-of-range input yields an empty list instead of an exception. A negative startIndex
        // raises IndexOutOfBoundsException, and a startIndex past the end leaves start greater
        // than the clamped end, which raises IllegalArgumentException. Both are swallowed. The
        // result is copied so that it does not stay a view of the input list.
        try {
            subList = new ArrayList<E>(list.subList(startIndex, restIndex));
        } catch (IndexOutOfBoundsException e) {
            /* NOP */
        } catch (IllegalArgumentException e) {
            /* NOP */
        }

        return subList;
    }
}
