/*
 * Keeps entries in one in-process ConcurrentHashMap that getCacheManager returns on every call, so
 * all operations share that map and the retry loop of AbstractCache wraps plain map calls.
 */
package com.draratro.csx.meta.commons.cache.impl;

import com.draratro.csx.meta.commons.cache.CacheException;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Named;

/**
 * Java標準機能を使うキャッシュクライアント
 *
 * @param <VALUE> 値クラス
 */
@Named
public class JavaCache<VALUE> extends AbstractCache<VALUE, Map<String, byte[]>> {

    private Map<String, byte[]> cacheManager = new ConcurrentHashMap<String, byte[]>();

    @Override
    protected void put(Map<String, byte[]> cacheManager, String key, byte[] value) {
    	// ConcurrentHashMap rejects null keys and values with a NullPointerException, which the
    	// retry loop sleeps on and retries before failing.
    	cacheManager.put(key, value);
    }

    @Override
    protected byte[] get(Map<String, byte[]> cacheManager, String key) {
        return cacheManager.get(key);
    }

    @Override
    protected void remove(Map<String, byte[]> cacheManager, String key) {
    	cacheManager.remove(key);
    }

    @Override
    protected void clear(Map<String, byte[]> cacheManager) {
    	cacheManager.clear();
    }

    @Override
    protected Map<String, byte[]> getCacheManager() {
        return cacheManager;
    }

    @Override
    protected void close(Map<String, byte[]> cacheManager) {

    }

    @Override
    protected void finalize(Map<String, byte[]> cacheManager) {

    }

    @Override
    protected void exceptionCacheManager(Exception exception) {
    	// Always throws, so there is no failover: after retryCount plus one failed attempts the
    	// call ends with a CacheException.
    	throw new CacheException("ECSX0001", exception);
    }

    @Override
	protected Set<String> getKeys(Map<String, byte[]> cacheManager, String patternStr) {
		return null;
	}
}
