/*
 * Adds puts with an explicit expiration to AbstractCache, under the same retry and failover loop
 * as the other writes. The typed put converts the value to bytes and hands it to the byte put,
 * which calls the four-argument hook that subclasses implement.
 */
package com.draratro.csx.meta.commons.cache.impl;

import com.draratro.csx.meta.commons.cache.CacheException;
import com.draratro.csx.meta.commons.cache.ExpiringCache;
import com.draratro.csx.meta.commons.util.CsxUtil;

/**
 * 有効期限付きキャッシュクライアント抽象クラス
 *
 * @param <VALUE> 値クラス
 * @param <MANAGER> 設定情報クラス
 */
public abstract class AbstractExpiringCache<VALUE, MANAGER> extends AbstractCache<VALUE, MANAGER> implements
    ExpiringCache<VALUE> {

    /**
     * 値を設定する
     *
     * @param manager 設定情報 ※ nullポインタ・チェック済み
     * @param key キー
     * @param value 値
     * @param expirationSeconds 有効期限
     */
    protected abstract void put(final MANAGER manager, final String key, byte[] value, int expirationSeconds);

    @Override
    public final void put(String key, byte[] value, int expirationSeconds) {
        try {
            int errorCount = 0;
            while (true) {
                MANAGER cacheManager = null;
                try {
                    cacheManager = getCacheManager();
                    put(cacheManager, key, value, expirationSeconds);
                    break;
                } catch (Exception exception) {
                    errorCount++;
                    // retryCount and retrySleep are private in AbstractCache, so they are read
                    // through the getters; the count works the same, e.g. retryCount 2 allows
                    // three failed attempts before exceptionCacheManager.
                    if (getRetryCount() >= errorCount) {
                        logger.info("Retry", exception);
                        Thread.sleep(getRetrySleep());
                    } else {
                        exceptionCacheManager(exception);
                        logger.warn("Next Instance", exception);
                        errorCount = 0;
                    }
                } finally {
                    if (null != cacheManager) {
                        finalize(cacheManager);
                    }
                }
            }
        } catch (CacheException cacheException) {
            throw cacheException;
        } catch (Exception exception) {
            throw new CacheException("ECSX0001", exception);
        }
    }

    @Override
    public final void put(String key, VALUE value, int expirationSeconds) {
        // A null key is dropped silently, as in the typed put without expiration; the expiration
        // is passed on without any check.
        if (null == key) {
            return;
        }
        byte[] bytesValue = CsxUtil.toBytes(value);
        put(key, bytesValue, expirationSeconds);
    }
}
