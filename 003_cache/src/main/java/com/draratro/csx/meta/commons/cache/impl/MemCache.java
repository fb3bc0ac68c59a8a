/*
 * Stores byte values on one memcached server through the spymemcached client, prefixing each key
 * with the value MessageDigestUtil.digest returns for the database name. Writes without an
 * expiration use the one given to the constructor, and sync decides whether a write waits for the
 * server's reply. One client is shared by every call, and exceptionCacheManager always throws, so
 * retries always go to the same server.
 */
package com.draratro.csx.meta.commons.cache.impl;

import com.draratro.csx.meta.commons.cache.CacheException;
import com.draratro.csx.meta.commons.util.MessageDigestUtil;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.Future;

import net.spy.memcached.MemcachedClient;

/**
 * MemCacheを使うキャッシュクライアント
 *
 * ただし、putで設定したキーは常に "データベースUUID.ユーザーキー"の形式で保存される
 * 例）データベースUUIDがuuid0001で key1というキー値で値を保存した場合、
 * 実際のキーは、 uuid0001.key1 という形式になる
 * したがって、他のシステムから（データベースUUIDを知っていれば）保存された情報を取得できる
 *
 * @param <VALUE> 値クラス
 */
public class MemCache<VALUE> extends AbstractExpiringCache<VALUE, MemcachedClient> {

	/** デフォルトのデータベース識別インデクッス */
	private static final String DEFAULT_DATABASE = "default";

	/** Memcachedクライアント */
	private MemcachedClient cacheManager;

	/** 有効期限 */
	private int expirationSeconds;

	/** 保存が完了したことを確認するか */
	private boolean sync;

	/** データベース */
	private String database;

	/** データベースUUID */
	private String databaseUuid;

	/**
	 * インスタンス生成
	 *
	 * @param host ホスト
	 * @param port ポート
	 * @param expirationSeconds 有効期限
	 * @param sync 保存が完了したことを確認するか
	 */
	public MemCache(final String host, final int port, final int expirationSeconds, final boolean sync) {
		try {
			// Any failure while creating the client or the prefix is rethrown as a CacheException.
			this.cacheManager = new MemcachedClient(new InetSocketAddress(host, port));
			this.expirationSeconds = expirationSeconds;
			this.sync = sync;
			this.database = DEFAULT_DATABASE;
			this.databaseUuid = MessageDigestUtil.digest(DEFAULT_DATABASE);
		} catch (Exception exception) {
			throw new CacheException(exception);
		}
	}

	/**
	 * データベースとキーから実際に使用されるキーを生成する
	 *
	 * @param key キー
	 * @return 実際に使用するキー
	 */
	private String createKey(String key) {
		return databaseUuid + "." + key;
	}

	@Override
	protected void put(final MemcachedClient cacheManager, final String key, final byte[] value) {
		put(cacheManager, key, value, this.expirationSeconds);
	}

	@Override
	protected void put(MemcachedClient cacheManager, String key, byte[] value, int expirationSeconds) {
		// set returns a Future at once; when sync is false the write is not confirmed here, so a
		// failure on the server does not reach the retry loop.
		Future<Boolean> future = cacheManager.set(createKey(key), expirationSeconds, value);
		if (sync) {
			try {
				future.get();
			} catch (Exception exception) {
				// The wrapped exception is still caught by the retry loop in AbstractCache, so a
				// failed confirmation is retried.
				throw new CacheException(exception.getMessage(), exception);
			}
		}
	}

	@Override
	protected byte[] get(final MemcachedClient cacheManager, final String key) {
		return (byte[]) cacheManager.get(createKey(key));
	}

	@Override
	protected void remove(final MemcachedClient cacheManager, final String key) {
		cacheManager.delete(createKey(key));
	}

	@Override
	protected void clear(MemcachedClient cacheManager) {
		// flush removes every item on the server, not only the keys under this database prefix.
		cacheManager.flush();
	}

	@Override
	protected MemcachedClient getCacheManager() {
		return cacheManager;
	}

	@Override
	protected void close(MemcachedClient cacheManager) {
		// Shuts down the one shared client, which getCacheManager keeps returning afterwards.
		cacheManager.shutdown();
	}

	@Override
	protected void finalize(MemcachedClient cacheManager) {

	}

	@Override
	protected void exceptionCacheManager(Exception exception) {
		throw new CacheException(exception);
	}

	/**
	 * データベースを取得する
	 *
	 * @return データベース
	 */
	public final String getDatabase() {
		return this.database;
	}

	/**
	 * データベースを設定する
	 *
	 * @param database データベース
	 */
	public final void setDatabase(String database) {
		try {
			// The digest is computed first, so if it fails neither field changes and the name and
			// the prefix stay matched; entries already written under the old prefix are not moved.
			this.databaseUuid = MessageDigestUtil.digest(database);
		} catch (Exception exception) {
			throw new CacheException(exception);
		}
		this.database = database;
	}

	@Override
	protected Set<String> getKeys(MemcachedClient cacheManager, String pattern) {
		return null;
	}
}
