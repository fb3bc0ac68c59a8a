package com.draratro.csx.meta.commons.cache.impl;

import com.draratro.csx.meta.commons.yaml.YamlContainer;

import redis.clients.jedis.JedisPoolConfig;

/**
 * Redisキャッシュクライアントコンフィグ設定クラス
 */
public class RedisCacheConfig {

    /** コネクションプールの設定 */
    public JedisPoolConfig jedisPoolConfig = YamlContainer.get(JedisPoolConfig.class);

    /** ホスト。 */
    public String host = "cache-host.example";

    /** ポート。 */
    public int port = 6379;

    /** 有効期限(秒)。 */
    public int expirationSeconds = 21600;

    /** データベース。 */
    public int database = RedisCache.DEFAULT_DATABASE;

    /** リトライ。 */
    public int retryCount = 2;

    /** リトライ間隔。 */
    public long retrySleep = 100;
}
