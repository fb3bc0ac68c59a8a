/*
 * Turns the Cache operations into calls on an abstract MANAGER handle supplied by subclasses, and
 * wraps each remote step in a shared retry and failover loop. Each of put, getBytes, remove, clear
 * and getKeys takes a handle from getCacheManager, runs the matching abstract hook, and passes the
 * handle to finalize(MANAGER) after every attempt. A failure sleeps and retries up to retryCount
 * times, then calls exceptionCacheManager, which either throws to end the call or lets a new round
 * begin. The typed put and get convert through CsxUtil and then use the byte operations.
 */
package com.draratro.csx.meta.commons.cache.impl;

import com.draratro.csx.meta.commons.cache.Cache;
import com.draratro.csx.meta.commons.cache.CacheException;
import com.draratro.csx.meta.commons.log.Logger;
import com.draratro.csx.meta.commons.util.CsxUtil;

import java.util.Set;

/**
 * キャッシュクライアント抽象クラス
 *
 * @param <VALUE> 値クラス
 * @param <MANAGER> 設定情報クラス
 */
public abstract class AbstractCache<VALUE, MANAGER> implements Cache<VALUE> {

	/** ログ */
	protected static final Logger logger = Logger.getLogger(AbstractCache.class);

	/** 再試行回数 */
	private int retryCount = 2;

	/** 再試行間隔 */
	private long retrySleep = 1 * 60 * 1000;

	/**
	 * インスタンス生成
	 */
	protected AbstractCache() {

	}

	/**
	 * バイト配列の値を保存する
	 *
	 * @param manager 設定情報 ※ nullポインタ・チェック済み
	 * @param key 該当データを特定するキー
	 * @param value バイト配列の値
	 */
	protected abstract void put(final MANAGER manager, final String key, byte[] value);

	/**
	 * バイト配列の値を取得する
	 *
	 * @param manager 設定情報 ※ nullポインタ・チェック済み
	 * @param key 該当データを特定するキー
	 * @return 見つからない場合はnull
	 */
	protected abstract byte[] get(final MANAGER manager, final String key);

	/**
	 * キャッシュから削除する
	 *
	 * @param manager 設定情報 ※ nullポインタ・チェック済み
	 * @param key 該当データを特定するキー
	 */
	protected abstract void remove(final MANAGER manager, final String key);

	/**
	 * キャッシュの全ての値を削除する
	 *
	 * @param manager 設定情報 ※ nullポインタ・チェック済み
	 */
	protected abstract void clear(final MANAGER manager);

	/**
	 * キャッシュ設定クラスを取得する
	 *
	 * @return キャッシュ設定クラス
	 */
	protected abstract MANAGER getCacheManager();

	/**
	 * キャッシュをクローズする
	 *
	 * @param manager 設定情報 ※ nullポインタ・チェック済み
	 */
	protected abstract void close(final MANAGER manager);

	/**
	 * キャッシュを開放する
	 *
	 * @param manager 設定情報 ※ nullポインタ・チェック済み
	 */
	protected abstract void finalize(final MANAGER manager);

	/**
	 * 例外発生時に呼び出されるメソッド
	 *
	 * @param exception 例外
	 */
	protected abstract void exceptionCacheManager(final Exception exception);
	
	/**
	 * 指定されたパターンにマッチするキーのリストを取得する
	 * 
	 * @param cacheManager キャッシュ設定クラス ※ nullポインタ・チェック済み
	 * @param patternStr パターン
	 * @return キーのリスト
	 */
	protected abstract Set<String> getKeys(final MANAGER cacheManager, String patternStr);

    /**
     * Loops until the write succeeds or an exception leaves the loop; the key is not checked for
     * null here, so a null key reaches the subclass hook unchanged.
     */
    @Override
    public final void put(String key, byte[] value) {
        try {
            // Counts the failures in the current round and is reset to zero when a round ends in
            // exceptionCacheManager.
            int errorCount = 0;
            while (true) {
                MANAGER cacheManager = null;
                try {
                    // A fresh handle is taken for each attempt, so a handle switched by
                    // exceptionCacheManager is used on the next pass; if this call throws,
                    // cacheManager stays null and finalize is skipped.
                    cacheManager = getCacheManager();
                    put(cacheManager, key, value);
                    break;
                } catch (Exception exception) {
                    errorCount++;
                    // With the default retryCount of 2, failures 1 and 2 each sleep retrySleep
                    // (60000 ms by default) and try again, and failure 3 gives 3 > 2 and goes to
                    // exceptionCacheManager; a retryCount of 0 or less skips the sleeps.
                    if (retryCount >= errorCount) {
                        logger.info("Retry", exception);
                        Thread.sleep(retrySleep);
                    } else {
                        // If this hook returns instead of throwing, the counter restarts and a new
                        // round of retries begins, so the loop ends only by success or by an
                        // exception.
                        exceptionCacheManager(exception);
                        logger.warn("Next Instance", exception);
                        errorCount = 0;
                    }
                } finally {
                    // Runs after every attempt, including the successful one that breaks out, so
                    // each handle taken from getCacheManager is handed back once.
                    if (null != cacheManager) {
                        finalize(cacheManager);
                    }
                }
            }
        } catch (CacheException cacheException) {
            // A CacheException from a hook or from exceptionCacheManager passes through unchanged;
            // any other exception, such as an InterruptedException from the sleep, is wrapped.
            throw cacheException;
        } catch (Exception exception) {
            throw new CacheException("ECSX0001", exception);
        }
    }

    /**
     * Same loop as put, but the attempt returns the value directly, and the finally block still
     * releases the handle after the result is read.
     */
    @Override
    public final byte[] getBytes(String key) {
        try {
            int errorCount = 0;
            while (true) {
                MANAGER cacheManager = null;
                try {
                    cacheManager = getCacheManager();
                    byte[] result = get(cacheManager, key);
                    // An empty array is treated like a missing entry, so a stored zero-length
                    // value reads back as null and containsKey reports false for it.
                    if ((null == result) || (0 >= result.length)) {
                        return null;
                    } else {
                        return result;
                    }
                } catch (Exception exception) {
                    errorCount++;
                    if (retryCount >= errorCount) {
                        logger.info("Retry", exception);
                        Thread.sleep(retrySleep);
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
    public final void remove(String key) {
        try {
            int errorCount = 0;
            while (true) {
                MANAGER cacheManager = null;
                try {
                    cacheManager = getCacheManager();
                    remove(cacheManager, key);
                    break;
                } catch (Exception exception) {
                    errorCount++;
                    if (retryCount >= errorCount) {
                        logger.info("Retry", exception);
                        Thread.sleep(retrySleep);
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

    /**
     * Same retry, failover and release rules as put; what is cleared depends on the subclass hook.
     */
    @Override
    public final void clear() {
        try {
            int errorCount = 0;
            while (true) {
                MANAGER cacheManager = null;
                try {
                    cacheManager = getCacheManager();
                    clear(cacheManager);
                    break;
                } catch (Exception exception) {
                    errorCount++;
                    if (retryCount >= errorCount) {
                        logger.info("Retry", exception);
                        Thread.sleep(retrySleep);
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

    /**
     * Reads the whole value through getBytes to decide, so it takes the same retries and treats an
     * empty array as absent.
     */
    @Override
    public final boolean containsKey(String key) {
        byte[] result = getBytes(key);
        if (null == result) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void put(String key, VALUE value) {
        // A null key is ignored with no store and no error.
        if (null == key) {
            return;
        }
        // The value is converted once, outside the retry loop, so a conversion failure is not
        // retried.
        byte[] bytesValue = CsxUtil.toBytes(value);
        put(key, bytesValue);
    }

    @Override
    public final VALUE get(String key) {
        byte[] bytesValue = getBytes(key);
        if (null == bytesValue) {
            return null;
        } else {
            try {
                // The cast to VALUE is unchecked because of erasure, so a wrong type fails only
                // where the caller uses the result; conversion errors are wrapped here.
                return (VALUE) CsxUtil.toObject(bytesValue);
            } catch (Exception exception) {
                throw new CacheException("ECSX0001", exception);
            }
        }
    }

    /**
     * Closes and then releases the current handle without any retry, skipping both for a null
     * handle, then runs Object.finalize and wraps any Throwable from it.
     */
    @Override
    public final void finalize() {
        MANAGER cacheManager = getCacheManager();
        if (null != cacheManager) {
            close(cacheManager);
            finalize(cacheManager);
        }
        try {
            super.finalize();
        } catch (Throwable t) {
            throw new CacheException("ECSX0001", t);
        }
    }

    /**
     * Unlike finalize, this only closes the handle and does not pass it to finalize(MANAGER).
     */
    @Override
    public final void close() {
        MANAGER cacheManager = getCacheManager();
        if (null != cacheManager) {
            close(cacheManager);
        }
    }

    @Override
    public final int getRetryCount() {
        return retryCount;
    }

    @Override
    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public final long getRetrySleep() {
        return retrySleep;
    }

    @Override
    public final void setRetrySleep(long retrySleep) {
        this.retrySleep = retrySleep;
    }

	/**
	 * Unlike the other operations this one is not final; it uses the same retry loop and returns
	 * whatever the hook returns, null included.
	 */
	@Override
	public Set<String> getKeys(String patternStr) {
        try {
            int errorCount = 0;
            while (true) {
                MANAGER cacheManager = null;
                try {
                    cacheManager = getCacheManager();
                    return getKeys(cacheManager, patternStr);
                } catch (Exception exception) {
                    errorCount++;
                    if (retryCount >= errorCount) {
                        logger.info("Retry", exception);
                        Thread.sleep(retrySleep);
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
}
