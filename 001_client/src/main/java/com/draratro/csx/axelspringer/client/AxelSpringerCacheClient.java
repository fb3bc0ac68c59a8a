package com.draratro.csx.axelspringer.client;

import com.draratro.csx.meta.commons.cache.Cache;
import com.draratro.csx.meta.commons.log.Logger;

import java.util.List;
import java.util.Map;

/**
 * This class provides cache functionality for Axel Springer API request. 
 */
public class AxelSpringerCacheClient extends AxelSpringerClient {

    /** logger */
    private static final Logger logger = Logger.getLogger(AxelSpringerCacheClient.class);

    /** cache */
    private Cache<Object> cache;

    /** prefix of cache key to avoid collision */
    private String cachePrefix;

    /**
     * Constructor.
     * 
     * @param cache Cache client implemented by Meta Applications Commons
     * @param cachePrefix prefix of cache key to avoid collision 
     */
    public AxelSpringerCacheClient(Cache<Object> cache, String cachePrefix) {
        // The cache is never written here, so these methods only return what other code has stored
        // under the same keys.
        this.cache = cache;
        this.cachePrefix = cachePrefix;
    }

    /**
     * Create cache key for request.
     * @param key unique string like method name
     * @return cache key
     */
    private String getCacheKey(String key) {
        // With prefix "as", the asset id 42 gives the key "as.Asset.42". A null prefix becomes
        // "null.Asset.42".
        return this.cachePrefix + "." + key;
    }

    /**
     * Get data from cache.
     * @param key cache key
     * @return object which is returned by Axel Springer's API
     */
    private Object getCache(String key) {
        // A null result counts as a miss and is passed straight back. The remote API is never
        // called on a miss.
        Object data = this.cache.get(key);
        if (data == null) {
            logger.debug("Cache MISS. key:[" + key + "]");
        } else {
            logger.debug("Cache HIT!! key:[" + key + "]");
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Map<String, Object>> getThemeChannels() {
        // Callers get null when the key is absent, unlike the parent class, which downloads the
        // data.
        String key = getCacheKey("ThemeChannels");
        return (List<Map<String, Object>>) getCache(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getThemeChannel(String sourceId) {
        // A null or empty sourceId is not checked here, so it gives the key "...ThemeChannel.null"
        // or "...ThemeChannel.".
        String key = getCacheKey("ThemeChannel." + sourceId);
        return (Map<String, Object>) getCache(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> getAsset(String assetId) {
        String key = getCacheKey("Asset." + assetId);
        // The cast is unchecked: a value of a different type under this key fails only where the
        // caller uses it.
        return (Map<String, Object>) getCache(key);
    }

}
