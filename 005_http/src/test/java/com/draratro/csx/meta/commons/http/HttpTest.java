/*
 * Runs the HTTP helpers against a JDK HttpServer on a free loopback port. HttpDownloader covers
 * plain GET, POST and DELETE calls. ThreadSafeHttpDownloader and HttpAgent work over a named
 * connection pool, which ConnectionPoolManager must set up first and tear down afterwards. The
 * stream and header downloaders are tested last. Each server context answers fixed text, so the
 * assertions show how requests were encoded and how responses, charsets and error statuses become
 * values or HttpDownloaderException.
 */
package com.draratro.csx.meta.commons.http;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.draratro.csx.meta.commons.http.HttpDownloader.RequestBodyType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Against a server on a loopback port: /echo answers "method uri body content-type", /fail answers
 * 500 "boom", /latin answers "café" in ISO-8859-1, /none answers 204 without a body.
 */
class HttpTest {

    private static HttpServer server;
    private static String base;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port; base is read back from the bound address, so
        // test URLs can only be built after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The echo puts the raw request URI, the decoded body and the request's Content-Type on
        // one line; a missing header prints as null and an empty body leaves two spaces.
        server.createContext("/echo", x -> reply(x, 200, x.getRequestMethod() + " " + x.getRequestURI() + " "
                + new String(x.getRequestBody().readAllBytes(), UTF_8) + " " + x.getRequestHeaders().getFirst("Content-Type")));
        server.createContext("/fail", x -> reply(x, 500, "boom"));
        server.createContext("/latin", x -> reply(x, 200, "café", ISO_8859_1));
        // A length of -1 tells HttpServer that no body follows, which is what a 204 needs.
        server.createContext("/none", x -> { x.sendResponseHeaders(204, -1); x.close(); });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(HttpExchange x, int status, String body) throws IOException {
        reply(x, status, body, UTF_8);
    }

    private static void reply(HttpExchange x, int status, String body, Charset charset) throws IOException {
        byte[] bytes = body.getBytes(charset);
        // The charset is named in Content-Type, so a client that honours it gets "café" back from
        // /latin, while decoding those bytes as UTF-8 would not.
        x.getResponseHeaders().add("Content-Type", "text/plain; charset=" + charset.name());
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void downloaderGetsPostsDeletesAndReportsErrors() throws Exception {
        HttpDownloader dl = new HttpDownloader(base);
        // GET sends no body and no Content-Type, hence the double space and null; the query string
        // follows '?' in the URI.
        assertEquals("GET /echo?a=1  null", dl.httpGet("/echo", "a=1"));
        // The map is form-encoded, with the space turned into '+', and the client adds its own
        // charset to the content type.
        assertEquals("POST /echo x=y+z application/x-www-form-urlencoded; charset=UTF-8", dl.httpPost("/echo", Map.of("x", "y z")));
        assertEquals("POST /echo {} application/json", dl.httpPost("/echo", "{}", RequestBodyType.JSON));
        assertEquals("DELETE /echo  null", dl.httpDelete("/echo"));
        assertEquals("café", dl.httpGet("/latin", null));
        // A 500 status becomes HttpDownloaderException, which carries both the status code and the
        // response body.
        HttpDownloaderException e = assertThrows(HttpDownloaderException.class, () -> dl.httpGet("/fail", null));
        assertEquals(500, e.getCode());
        assertEquals("boom", e.getBody());
    }

    @Test
    void threadSafeDownloaderUsesThePoolOfItsPrefix() throws Exception {
        // The pool is registered under the prefix "test" and points at this server's port; the
        // downloader, HttpClientHepler and HttpHeaderDownloader below reach it only through that
        // prefix.
        ConnectionPoolManager.init(new ConnectionInfos(new ConnectionInfo("test", 2, 4, 1000, 2000, 2000,
                "127.0.0.1", server.getAddress().getPort(), "http")));
        try {
            ThreadSafeHttpDownloader dl = new ThreadSafeHttpDownloader("test");
            HttpAgent.Response res = dl.request(HttpAgent.Request.createPost(URI.create(base + "/echo"), null, "agent",
                    "{}", HttpAgent.PostBodyType.JSON));
            assertEquals("POST /echo {} application/json", res.body);
            // The JDK server's Headers class stores names with only the first letter upper case,
            // so the lookup key is "Content-type".
            assertEquals("text/plain; charset=UTF-8", res.headers.get("Content-type"));
            HttpDownloaderException e = assertThrows(HttpDownloaderException.class,
                    () -> dl.request(HttpAgent.Request.createGet(URI.create(base + "/fail"), null, null)));
            assertEquals("boom", e.getBody());
            e = assertThrows(HttpDownloaderException.class,
                    () -> dl.request(HttpAgent.Request.createGet(URI.create(base + "/none"), null, null)));
            // A 204 without a body is also reported as HttpDownloaderException, carrying that
            // status.
            assertEquals(204, e.getCode());
            // The pool holds 2 connections, so a third request waits for one that was never released.
            HttpAgent statusOnly = new StatusOnlyAgent();
            HttpHeaderDownloader headers = new HttpHeaderDownloader();
            // With the prefix set, this downloader draws from the same small pool as the agent, so
            // every round must hand its connections back for the loop to reach three.
            headers.setConnectionPoolPrefix("test");
            for (int i = 0; i < 3; i++) {
                assertEquals(500, statusOnly.request(HttpAgent.Request.createGet(URI.create(base + "/fail"), null, null))
                        .getStatusCode());
                assertEquals("text/plain; charset=UTF-8", headers.getContentType(base + "/echo"));
                assertEquals(List.of("text/plain; charset=UTF-8"), headers.getHeaders(base + "/echo").get("Content-type"));
            }
        } finally {
            // Destroying the pool in finally frees it even when an assertion fails, so later tests
            // start without it.
            ConnectionPoolManager.destroy();
        }
    }

    /** Completes on the status of the pool "test", without asking for the body. */
    private static class StatusOnlyAgent extends HttpAgent {
        @Override protected HttpClient getHttpClient() { return HttpClientHepler.getHttpClient("test"); }
        /**
         * Returning COMPLETE here ends the request at the status line, so headers and body are
         * never read; the loop above still finishes only because the connection goes back to the
         * pool.
         */
        @Override protected NextState onStatusReceived(Response res) { return NextState.COMPLETE; }
        @Override protected NextState onHeaderReceived(Response res) { return NextState.COMPLETE; }
        /**
         * Nothing is collected, since only the status is checked.
         */
        @Override protected void onCompleted(Response res) { }
        @Override protected void onStreamPartReceived(byte[] data) { }
    }

    @Test
    void streamAndHeaderDownloaders() throws Exception {
        HttpDownloadStream stream = new HttpDownloadStream();
        // try-with-resources closes the input stream, and closeStream in finally is called as
        // well, whatever happened while reading.
        try (InputStream in = stream.openHttpGetStream(base + "/echo")) {
            assertEquals("GET /echo  null", new String(in.readAllBytes(), UTF_8));
        } finally {
            stream.closeStream();
        }
        // Unlike HttpDownloader, the stream downloader reports a 500 with the Apache client's
        // HttpResponseException, not HttpDownloaderException.
        assertThrows(HttpResponseException.class, () -> new HttpDownloadStream().openHttpGetStream(base + "/fail"));
        HttpHeaderDownloader headers = new HttpHeaderDownloader();
        // No pool prefix is set here, yet the downloader still reaches the server, as both header
        // checks show.
        assertEquals("text/plain; charset=UTF-8", headers.getContentType(base + "/echo"));
        assertEquals(List.of("text/plain; charset=UTF-8"), headers.getHeaders(base + "/echo").get("Content-type"));
    }
}
