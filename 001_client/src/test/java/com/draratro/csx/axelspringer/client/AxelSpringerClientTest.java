/*
 * Runs the client against a stub HTTP server that is started once from a sample data file and
 * stopped after all tests. The tests check that each read method returns the decoded provider
 * data. They also check that a request to a port with nothing listening is tried three times
 * before it fails. A last test checks that the cache client only reads entries stored under keys
 * built from its prefix "as" and the id.
 */
package com.draratro.csx.axelspringer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draratro.csx.axelspringer.client.dto.util.ASUtil;
import com.draratro.csx.meta.commons.cache.impl.JavaCache;
import com.draratro.csx.meta.commons.exception.CsxException;
import com.draratro.csx.stubs.ProviderApiStub;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AxelSpringerClientTest {

    private static ProviderApiStub stub;
    private static AxelSpringerClient client;

    @BeforeAll
    static void start() throws Exception {
        stub = ProviderApiStub.start("../stubs/data/provider.json");
        client = new AxelSpringerClient(stub.getUrl());
    }

    @AfterAll
    static void stop() {
        stub.stop();
    }

    /**
     * Picks one field from each item in order, so an assertion checks both which items came back
     * and their order.
     */
    private static List<Object> ids(List<Map<String, Object>> items, String field) {
        return items.stream().map(item -> item.get(field)).collect(Collectors.toList());
    }

    @Test
    void readsFromTheProvider() {
        assertEquals(List.of("g1"), ids(client.getThemeChannels(), "sourceGroupId"));
        assertEquals("l1", client.getThemeChannel("l1").get("listId"));
        assertEquals(Map.of("de", "heute"), client.getAsset("b2").get("titles"));
        // The unknown id "zz" is left out of the result, and the request order of the rest is
        // kept.
        assertEquals(List.of("t2", "b1"), ids(client.getAssets(List.of("t2", "zz", "b1")), "assetId"));
        assertEquals(List.of("t1"), ids(client.getTrailer(List.of("t1")), "assetId"));
        // An empty id gives an empty map at its position instead of being dropped.
        List<Map<String, Object>> related = client.getRelatedContents(List.of("l1", ""));
        assertEquals("l1", related.get(0).get("listId"));
        assertTrue(related.get(1).isEmpty());
        assertEquals("s2", ASUtil.convertMap(client.getChannel("s2")).get("sourceId"));
    }

    @Test
    void triesThreeTimesThenFails() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves that port with
        // nothing listening.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // A one-element array lets the anonymous subclass count calls, because a captured local
        // must be effectively final.
        int[] calls = {0};
        AxelSpringerClient dead = new AxelSpringerClient("http://127.0.0.1:" + port) {
            @Override
            protected String httpGet(String path, String param) throws Exception {
                calls[0]++;
                return super.httpGet(path, param);
            }
        };
        CsxException e = assertThrows(CsxException.class, () -> dead.getChannel("s1"));
        assertEquals("ECSX0015", e.getMessageCode());
        assertEquals(3, calls[0]);
    }

    @Test
    void cacheClientReadsItsKeys() {
        JavaCache<Object> cache = new JavaCache<Object>();
        List<Map<String, Object>> themeChannels = client.getThemeChannels();
        Map<String, Object> themeChannel = client.getThemeChannel("l1");
        Map<String, Object> asset = client.getAsset("b1");
        cache.put("as.ThemeChannels", themeChannels);
        cache.put("as.ThemeChannel.l1", themeChannel);
        cache.put("as.Asset.b1", asset);
        AxelSpringerCacheClient cached = new AxelSpringerCacheClient(cache, "as");
        assertEquals(themeChannels, cached.getThemeChannels());
        assertEquals(themeChannel, cached.getThemeChannel("l1"));
        assertEquals(asset, cached.getAsset("b1"));
        // a miss is not fetched
        assertNull(cached.getAsset("b2"));
    }
}
