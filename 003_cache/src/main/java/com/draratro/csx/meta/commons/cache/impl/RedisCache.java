package com.draratro.csx.meta.commons.cache.impl;

import com.draratro.csx.meta.commons.cache.CacheException;
import com.draratro.csx.meta.commons.yaml.YamlContainer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Named;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * Redisを使うキャッシュクライアント
 *
 * @param <VALUE> 値クラス
 */
@Named
public class RedisCache<VALUE> extends AbstractExpiringCache<VALUE, Jedis> {

	/** デフォルトのデータベースインデクッス */
    public static final int DEFAULT_DATABASE = 0;

    /** 有効期限(秒) */
    private int expirationSeconds;

    /** タイムアウト */
    private int timeout = 2000;

    /** アクセスパスワード */
    private String password = null;

    /** 例外発生時に切り替える次のコネクションプール */
    private Iterator<JedisPool> jedisPoolIterator;

	/** コネクションプール */
	private JedisPool jedisPool;

    /** コネクションプールの設定 */
    private final JedisPoolConfig jedisPoolConfig;

    /** ホストリスト */
    private final List<InetSocketAddress> hostList;

    /** データベースの指定 */
    private final int database;

    /**
     * インスタンス生成
     *
     */
    public RedisCache() {
        // All settings come from the YAML container, including retryCount and retrySleep.
        this(YamlContainer.get(RedisCacheConfig.class));
    }

    /**
     * インスタンス生成
     *
     * @param config Redisキャッシュクライアントコンフィグ設定クラス
     */
    public RedisCache(RedisCacheConfig config) {
        this(config.jedisPoolConfig, config.host, config.port, config.expirationSeconds, config.database);
        setRetryCount(config.retryCount);
        setRetrySleep(config.retrySleep);
    }

    /**
     * インスタンス生成
     *
     * @param jedisPoolConfig コネクションプールの設定
     * @param host ホスト
     * @param port ポート
     * @param expirationSeconds 有効期限(秒)
     * @param database データベースの指定
     */
    public RedisCache(JedisPoolConfig jedisPoolConfig, String host, int port, int expirationSeconds, int database) {
        this(jedisPoolConfig, new InetSocketAddress(host, port), expirationSeconds, database);
    }

    /**
     * インスタンス生成
     *
     * @param jedisPoolConfig コネクションプールの設定
     * @param host ホスト
     * @param expirationSeconds 有効期限(秒)
     * @param database データベースの指定
     */
    public RedisCache(JedisPoolConfig jedisPoolConfig, InetSocketAddress host, int expirationSeconds, int database) {
        this(jedisPoolConfig, Arrays.asList(host), expirationSeconds, database);
    }

    /**
     * インスタンス生成
     *
     * @param jedisPoolConfig コネクションプールの設定
     * @param hostList ホストリスト
     * @param expirationSeconds 有効期限(秒)
     * @param database データベースの指定
     */
    public RedisCache(JedisPoolConfig jedisPoolConfig, List<InetSocketAddress> hostList, int expirationSeconds, int database) {
        // One pool is built per host, in list order. The first host is the active one and the rest
        // are used in turn on failover. The timeout and password here are still their field
        // defaults; their setters build the pools again.
        List<JedisPool> jedisPoolList = new ArrayList<JedisPool>();
        for (InetSocketAddress host : hostList) {
        	JedisPool jedisPool = new JedisPool(
        			jedisPoolConfig,
        			host.getHostName(),
        			host.getPort(),
        			timeout,
        			password,
        			database);
        	jedisPoolList.add(jedisPool);
        }
        // An empty host list makes next() throw NoSuchElementException.
        this.jedisPoolIterator = jedisPoolList.iterator();
        this.jedisPool = this.jedisPoolIterator.next();
        this.expirationSeconds = expirationSeconds;
        this.jedisPoolConfig = jedisPoolConfig;
        this.hostList = hostList;
        this.database = database;
    }

    @Override
    protected void put(Jedis cacheManager, String key, byte[] value) {
        put(cacheManager, key, value, expirationSeconds);
    }

    @Override
    protected void put(Jedis cacheManager, String key, byte[] value, int expirationSeconds) {
        // An expiry of 0 stores the key with no expiry. Any other value goes to SETEX, which the
        // server rejects when it is negative.
        if (expirationSeconds == 0) {
            // The key is encoded with the platform's default charset.
            cacheManager.set(key.getBytes(), value);
        } else {
            cacheManager.setex(key.getBytes(), expirationSeconds, value);
        }
    }

    @Override
    protected byte[] get(Jedis cacheManager, String key) {
        return cacheManager.get(key.getBytes());
    }

    @Override
    protected void remove(Jedis cacheManager, String key) {
    	cacheManager.del(key.getBytes());
    }

    @Override
    protected void clear(Jedis cacheManager) {
        // FLUSHDB clears only the database selected here.
        cacheManager.flushDB();
    }

    @Override
    protected Jedis getCacheManager() {
        // Each call borrows a connection from the currently active pool. finalize must give it
        // back.
        return jedisPool.getResource();
    }

    @Override
    protected void finalize(Jedis cacheManager) {
        // The connection goes back to the current pool. If failover happened during the attempt,
        // that may not be the pool it was borrowed from.
        jedisPool.returnResource(cacheManager);
    }

    @Override
    protected void exceptionCacheManager(Exception exception) {
    	// Failover only moves forward. Once every host has been used, each later retry-exhaustion
    	// throws.
    	if (jedisPoolIterator.hasNext()){
    		jedisPool = jedisPoolIterator.next();
    	} else {
    		throw new CacheException("ECSX0001", exception);
    	}
    }

    @Override
    protected void close(Jedis cacheManager) {

    }

    /**
     * タイムアウトを取得する
     *
     * @return タイムアウト
     */
    public final int getTimeout() {
        return timeout;
    }

    /**
     * タイムアウトを設定する
     *
     * @param timeout タイムアウト
     */
    public final void setTimeout(int timeout) {
        this.timeout = timeout;
        rebuildPools();
    }

    /**
     * アクセスパスワードを取得する
     *
     * @return アクセスパスワード
     */
    public final String getPassword() {
        return password;
    }

    /**
     * アクセスパスワードを設定する
     *
     * @param password アクセスパスワード
     */
    public final void setPassword(String password) {
        this.password = password;
        rebuildPools();
    }

    /**
     * 現在のタイムアウトとアクセスパスワードでコネクションプールを作り直す
     */
    private void rebuildPools() {
        jedisPool.destroy();
        while (jedisPoolIterator.hasNext()) {
            jedisPoolIterator.next().destroy();
        }
        List<JedisPool> jedisPoolList = new ArrayList<JedisPool>();
        for (InetSocketAddress host : hostList) {
            jedisPoolList.add(new JedisPool(jedisPoolConfig, host.getHostName(), host.getPort(), timeout, password, database));
        }
        this.jedisPoolIterator = jedisPoolList.iterator();
        this.jedisPool = this.jedisPoolIterator.next();
    }

    /**
     * KEYS scans the whole keyspace of the selected database.
     */
    @Override
    public Set<String> getKeys(Jedis cacheManager, String pattern) {
        return cacheManager.keys(pattern);
    }
}
