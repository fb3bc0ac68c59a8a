/*
 * Covers each cache implementation against live servers, with host and port read once into CONFIG.
 * For Redis it covers storing, expiry, key patterns, clearing, failover between hosts, clearing
 * only its own database and a password set after construction. It also covers memcached storage
 * per database with expiry, and CacheUtil.puts reporting which caches failed.
 */
package com.draratro.csx.meta.commons.cache;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draratro.csx.meta.commons.cache.impl.JavaCache;
import com.draratro.csx.meta.commons.cache.impl.MemCache;
import com.draratro.csx.meta.commons.cache.impl.RedisCache;
import com.draratro.csx.meta.commons.cache.impl.RedisCacheConfig;
import com.draratro.csx.meta.commons.cache.util.CacheUtil;
import com.draratro.csx.meta.commons.yaml.YamlContainer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Runs against the Redis and memcached servers on this machine.
 */
class CacheTest {

    private static final RedisCacheConfig CONFIG = YamlContainer.get(RedisCacheConfig.class);

    @Test
    void redisCacheFromSettingsStoresExpiresAndClears() throws Exception {
        RedisCache<String> cache = new RedisCache<String>();
        cache.put("k1", "v1");
        // The 1 is a lifetime that the sleep below outlasts, so after 1500 ms the bytes are
        // expected to be gone.
        cache.put("k2", "v2".getBytes(), 1);
        assertEquals("v1", cache.get("k1"));
        assertArrayEquals("v2".getBytes(), cache.getBytes("k2"));
        // The Redis pattern "k?" matches "k" plus any one character, so both keys come back.
        assertEquals(Set.of("k1", "k2"), cache.getKeys("k?"));
        cache.remove("k1");
        assertFalse(cache.containsKey("k1"));
        Thread.sleep(1500);
        assertNull(cache.getBytes("k2"));
        cache.put("k3", "v3");
        cache.clear();
        assertFalse(cache.containsKey("k3"));
    }

    @Test
    void redisCacheFailsOverToTheNextHost() {
        // The first address uses port 1, where nothing is expected to listen, so success shows the
        // cache moved on to the second host.
        RedisCache<String> cache = new RedisCache<String>(CONFIG.jedisPoolConfig,
                Arrays.asList(new InetSocketAddress(CONFIG.host, 1), new InetSocketAddress(CONFIG.host, CONFIG.port)), 0, 0);
        cache.setRetrySleep(10);
        cache.put("failover", "ok");
        assertEquals("ok", cache.get("failover"));
        cache.remove("failover");
    }

    @Test
    void redisCacheClearsOnlyItsOwnDatabase() {
        // Two caches on the same server, with databases 9 and 10; clearing one must leave the
        // other's key in place.
        RedisCache<String> cleared = new RedisCache<String>(CONFIG.jedisPoolConfig, CONFIG.host, CONFIG.port, 0, 9);
        RedisCache<String> kept = new RedisCache<String>(CONFIG.jedisPoolConfig, CONFIG.host, CONFIG.port, 0, 10);
        cleared.put("clear.gone", "v");
        kept.put("clear.kept", "v");
        cleared.clear();
        assertNull(cleared.get("clear.gone"));
        assertEquals("v", kept.get("clear.kept"));
        kept.remove("clear.kept");
    }

    @Test
    void redisCachePasswordSetAfterConstructionReachesTheServer() {
        // The local server has no password, so it refuses an AUTH.
        RedisCache<String> cache = new RedisCache<String>(CONFIG.jedisPoolConfig, CONFIG.host, CONFIG.port, 0, 0);
        cache.setRetrySleep(10);
        cache.setPassword("secret");
        // A CacheException shows that the password set after construction is still sent when
        // connecting.
        assertThrows(CacheException.class, () -> cache.put("password", "v"));
    }

    @Test
    void memCacheStoresPerDatabaseAndExpires() throws Exception {
        // memcached has no numbered databases, yet setDatabase("other") makes the same key "k"
        // miss, so the database name keeps the keys apart.
        MemCache<String> cache = new MemCache<String>(CONFIG.host, 11211, 0, true);
        try {
            cache.put("k", "v");
            assertEquals("v", cache.get("k"));
            cache.setDatabase("other");
            assertNull(cache.get("k"));
            cache.put("k", "w", 1);
            assertEquals("w", cache.get("k"));
            // Waits 2100 ms, longer than the lifetime of 1 given to put, before expecting the
            // value to be gone.
            Thread.sleep(2100);
            assertNull(cache.get("k"));
            cache.setDatabase("default");
            cache.remove("k");
            assertNull(cache.get("k"));
        } finally {
            // close runs in finally, so the client is released even when an assertion fails.
            cache.close();
        }
    }

    @Test
    void putsReportsTheCachesThatFailed() {
        JavaCache<String> local = new JavaCache<String>();
        RedisCache<String> down = new RedisCache<String>(CONFIG.jedisPoolConfig, CONFIG.host, 1, 0, 0);
        down.setRetrySleep(10);
        // puts returns the positions of the caches that failed: only 1, the Redis cache on port 1,
        // while the local cache at 0 still receives the value.
        assertEquals(List.of(1), CacheUtil.puts("k", "v", List.<Cache<String>>of(local, down)));
        assertEquals("v", local.get("k"));
    }
}
