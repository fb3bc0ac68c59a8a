/*
 * Wraps a BaseAccessor with a shared list cache keyed by the parameter's cache key, and calls the
 * wrapped accessor only on a miss. Before the key is built, maxResults is raised to the cap so
 * that requests of different sizes can share one full-size entry. The result is then trimmed, and
 * the caller's value is put back on the parameter.
 */
package com.draratro.csx.youtubev3.client.cache;

import com.draratro.csx.meta.commons.cache.Cache;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.youtubev3.client.accessor.Accessor;
import com.draratro.csx.youtubev3.client.accessor.BaseAccessor;
import com.draratro.csx.youtubev3.client.parameter.Parameter;

import java.util.List;

import org.seasar.framework.container.SingletonS2Container;

public class CacheAccessor<RESPONSE, PARAMETER extends Parameter> implements Accessor<RESPONSE, PARAMETER> {

    private static final Logger logger = Logger.getLogger(CacheAccessor.class);
    private Cache<List<RESPONSE>> cache = (Cache<List<RESPONSE>>) SingletonS2Container.getComponent("YouTubeV3Cache");

    private BaseAccessor<RESPONSE, PARAMETER> accessor;

    private static final Long CACHE_MAXRESULTS = BaseAccessor.YOUTUBE_MAX_MAXRESULTS;

    public CacheAccessor(BaseAccessor<RESPONSE, PARAMETER> accessor) {
        this.accessor = accessor;
    }

    @Override
    public List<RESPONSE> getContents(PARAMETER parameter) {
        Long maxResults = parameter.getMaxResults();
        // Requests larger than the cap skip the cache and keep their own maxResults.
        if(maxResults != null && CACHE_MAXRESULTS < maxResults) {
            return accessor.getContents(parameter);
        }
        if(maxResults != null) {
            // This runs before getCacheKey, so any part of the key drawn from maxResults sees the
            // cap. A null maxResults stays null.
            parameter.setMaxResults(CACHE_MAXRESULTS);
        }
        String cacheKey = parameter.getCacheKey();
        List<RESPONSE> items = cache.get(cacheKey);
        if (items == null){
            logger.debug("NO cache hit. cacheKey:" + cacheKey);
            items = accessor.getContents(parameter);
            // Null or empty results are not stored, so the next call fetches again.
            if (items != null && !items.isEmpty()) {
                cache.put(cacheKey, items);
            }
        } else {
            logger.debug("cache hit !!! cacheKey:" + cacheKey);
        }
        if(maxResults != null) {
            // Example: a request for 5 reads a cap-sized list, gets its first 5 items, and the
            // parameter holds 5 again.
            items = getMaxResultsItems(items, maxResults);
            // restore request maxResults
            parameter.setMaxResults(maxResults);
        }

        return items;
    }

    private List<RESPONSE> getMaxResultsItems(List<RESPONSE> items, Long maxResults) {
        // Zero, null or a count at least the list size returns the list unchanged. Otherwise
        // subList returns a view backed by the cached list, not a copy.
        if(maxResults != null && maxResults != 0 && items != null && !items.isEmpty()) {
            int iMaxResults = maxResults.intValue();
            if(iMaxResults < items.size()) {
                items = items.subList(0, iMaxResults);
            }
        }
        return items;
    }
}
