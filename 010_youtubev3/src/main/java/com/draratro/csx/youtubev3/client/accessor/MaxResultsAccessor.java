/*
 * Gathers results over several pages, up to the caller's wanted total. Subclasses supply the
 * hooks: getMaxResults gives the total, setOptions writes page size and token onto the request,
 * and getContentsImpl runs one request and returns its items plus the next page token. One request
 * object is updated and reused for every page.
 */
package com.draratro.csx.youtubev3.client.accessor;

import java.util.ArrayList;
import java.util.List;

/**
 * 複数ページからなるレスポンスの取得に必要となる、YouTube APIのラッパー
 * 
 * @param <PARAMETER>
 *            リクエストのパラメータの種類
 */
public abstract class MaxResultsAccessor<RESPONSE, PARAMETER> extends
        BaseAccessor<RESPONSE, PARAMETER> {

    abstract Long getMaxResults(PARAMETER parameter);

    abstract void setOptions(PARAMETER request, Long maxResults, String nextPageToken);

    abstract YouTubeMultiPageResponse getContentsImpl(PARAMETER request);

    /**
     * Example with a wanted total of 120 and a cap of 50: pages ask for 50, 50 and then 20, while
     * remainMaxResults goes 120, 70, 20 and finally -30.
     */
    @Override
    public List<RESPONSE> getContents(final PARAMETER request) {
        final List<RESPONSE> items_all = new ArrayList<RESPONSE>();
        String nextPageToken = null;
        final Long maxResults = getMaxResults(request);

        if (maxResults != null) {
            List<RESPONSE> items = new ArrayList<RESPONSE>();
            long remainMaxResults = maxResults;
            long orderMaxResults = 0;
            do {
                if (remainMaxResults - YOUTUBE_MAX_MAXRESULTS < 0) {
                    orderMaxResults = remainMaxResults;
                } else {
                    orderMaxResults = YOUTUBE_MAX_MAXRESULTS;
                }
                setOptions(request, orderMaxResults, nextPageToken);
                final YouTubeMultiPageResponse response = getContentsImpl(request);
                items = response.getItems();
                items_all.addAll(items);
                nextPageToken = response.getNextPageToken();
                // The full cap is subtracted even after a smaller final order, so the count ends
                // at zero or below after it.
                remainMaxResults = remainMaxResults - YOUTUBE_MAX_MAXRESULTS;

                // while は nextPageTokenが無い=次ページが無い時、
                // 1ページの取得件数が要求件数よりも少ない時、
                // 要求件数分の取得完了時に中断する。
            } while (nextPageToken != null && items.size() == orderMaxResults && remainMaxResults > 0 && items_all.size() < maxResults);

        } else {
            // Without a wanted total, one request is made and its next page token is ignored.
            final YouTubeMultiPageResponse response = getContentsImpl(request);
            final List<RESPONSE> items = response.getItems();
            items_all.addAll(items);
        }
        return items_all;
    }

    /**
     * A non-static inner class, so its items share the accessor's RESPONSE type; it holds one
     * page's result.
     */
    public class YouTubeMultiPageResponse {
        String nextPageToken;
        List<RESPONSE> items;

        public String getNextPageToken() {
            return nextPageToken;
        }

        public void setNextPageToken(final String nextPageToken) {
            this.nextPageToken = nextPageToken;
        }

        public List<RESPONSE> getItems() {
            return items;
        }

        public void setItems(final List<RESPONSE> items) {
            this.items = items;
        }

    }

}
