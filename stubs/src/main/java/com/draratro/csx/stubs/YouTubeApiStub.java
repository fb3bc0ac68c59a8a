/*
 * Stand-in for the YouTube Data API v3 (it cannot be reached here): answers GET
 * {root}youtube/v3/{channels|guideCategories|videoCategories|videos|playlists|playlistItems|search}
 * from a JSON data file, with the API's filters, parts, paging and 400 error body.
 */
package com.draratro.csx.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class YouTubeApiStub {

    private static final String PATH = "/youtube/v3/";
    private static final ObjectMapper mapper = new ObjectMapper();

    /** The filters of each resource, one of which a request must name (search needs none). */
    private static final Map<String, List<String>> FILTERS = Map.of(
            "channels", List.of("id", "categoryId"),
            "guideCategories", List.of("id", "regionCode"),
            "videoCategories", List.of("id", "regionCode"),
            "videos", List.of("id", "chart"),
            "playlists", List.of("id", "channelId"),
            "playlistItems", List.of("id", "playlistId"),
            "search", List.of());

    private final JsonNode data;
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private YouTubeApiStub(final int port, final File dataFile) throws IOException {
        data = mapper.readTree(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** args: port, JSON data file. */
    public static void main(final String[] args) throws IOException {
        final YouTubeApiStub stub = new YouTubeApiStub(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("YouTube Data API stand-in at " + stub.getRootUrl());
    }

    /** Starts one on a free loopback port. */
    public static YouTubeApiStub start(final File dataFile) throws IOException {
        return new YouTubeApiStub(0, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    /** The root URL for the client library, e.g. http://127.0.0.1:8080/ */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int getRequestCount() {
        return requests.get();
    }

    private void handle(final HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        final String resource = exchange.getRequestURI().getPath().substring(PATH.length());
        final Map<String, String> query = new HashMap<String, String>();
        final String raw = exchange.getRequestURI().getRawQuery();
        // Unlike YouTube, which refuses requests that carry no API key or OAuth token, this stub
        // never reads key or any authorization.
        for (final String pair : raw == null ? new String[0] : raw.split("&")) {
            final String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        int status = 200;
        JsonNode body;
        try {
            body = answer(resource, query);
        } catch (final IllegalArgumentException e) {
            status = FILTERS.containsKey(resource) ? 400 : 404;
            body = error(status, e.getMessage());
        }
        final byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonNode answer(final String resource, final Map<String, String> query) {
        if (!FILTERS.containsKey(resource)) {
            throw new IllegalArgumentException("Not Found");
        }
        final String part = query.getOrDefault("part", "");
        if (part.isEmpty()) {
            throw new IllegalArgumentException("Required parameter: part");
        }
        final List<String> filters = FILTERS.get(resource);
        if (!filters.isEmpty() && filters.stream().noneMatch(query::containsKey)) {
            throw new IllegalArgumentException("No filter selected. Expected one of: " + String.join(", ", filters));
        }

        List<JsonNode> items = new ArrayList<JsonNode>();
        if (resource.equals("search")) {
            items = search(query);
        } else {
            for (final JsonNode item : data.path(resource)) {
                if (matches(resource, item, query)) {
                    items.add(item);
                }
            }
        }
        if (query.containsKey("chart")) {
            if (!query.get("chart").equals("mostPopular")) {
                throw new IllegalArgumentException("Invalid value for parameter chart");
            }
            // YouTube ranks its mostPopular chart itself; this stub just sorts by viewCount,
            // highest first.
            items.sort(Comparator.comparing((JsonNode v) -> v.at("/statistics/viewCount").asLong()).reversed());
        }

        final ObjectNode response = mapper.createObjectNode();
        final String kind = resource.replaceAll("ies$", "y").replaceAll("s$", "");
        // Unlike YouTube's responses, these carry no etag, and later pages get no prevPageToken.
        response.put("kind", "youtube#" + kind + "ListResponse");
        // Ids and categories come whole; other lists come a page at a time, the token being the offset.
        int offset = 0;
        int max = items.size();
        if (!query.containsKey("id") && !resource.endsWith("Categories")) {
            try {
                offset = Integer.parseInt(query.getOrDefault("pageToken", "0"));
                max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
            } catch (final NumberFormatException e) {
                throw new IllegalArgumentException("Invalid pageToken or maxResults");
            }
            if (offset < 0 || max < 0 || max > 50) {
                throw new IllegalArgumentException("Invalid pageToken or maxResults");
            }
        }
        final int end = Math.min(items.size(), offset + max);
        if (end < items.size()) {
            // YouTube's page tokens are opaque strings; this one is the plain index of the next
            // item, such as 5 after a first page of five.
            response.put("nextPageToken", String.valueOf(end));
        }
        response.putObject("pageInfo").put("totalResults", items.size()).put("resultsPerPage", max);
        // channels.list leaves out items when nothing matches
        final ArrayNode out = items.isEmpty() && resource.equals("channels") ? mapper.createArrayNode() : response.putArray("items");
        final List<String> parts = Arrays.asList(part.split(","));
        for (final JsonNode item : items.subList(Math.min(offset, end), end)) {
            final ObjectNode shown = out.addObject();
            shown.put("kind", item.has("kind") ? item.get("kind").asText() : "youtube#" + kind);
            shown.set("id", item.get("id"));
            for (final String name : parts) {
                if (item.has(name) && !name.equals("id")) {
                    shown.set(name, item.get(name));
                }
            }
        }
        return response;
    }

    /** Filters named in the query are matched against the item, then its snippet. */
    private static boolean matches(final String resource, final JsonNode item, final Map<String, String> query) {
        final boolean byId = query.containsKey("id");
        return (!byId || has(item, "id", query.get("id")))
                && (!query.containsKey("categoryId") || has(item, "categoryId", query.get("categoryId")))
                && (!query.containsKey("channelId") || has(item, "channelId", query.get("channelId")))
                && (!query.containsKey("playlistId") || has(item, "playlistId", query.get("playlistId")))
                && (!query.containsKey("videoCategoryId") || has(item, "categoryId", query.get("videoCategoryId")))
                // a video's regionCode only selects a chart; with ids it is ignored
                && (!query.containsKey("regionCode") || (byId && resource.equals("videos"))
                        || has(item, "regionCode", query.get("regionCode")));
    }

    private static boolean has(final JsonNode item, final String field, final String values) {
        final JsonNode node = item.has(field) ? item.get(field) : item.path("snippet").path(field);
        final List<String> wanted = Arrays.asList(values.split(","));
        if (node.isArray()) {
            for (final JsonNode value : node) {
                if (wanted.contains(value.asText())) {
                    return true;
                }
            }
            return false;
        }
        return !node.isMissingNode() && wanted.contains(node.asText());
    }

    /** Videos, channels and playlists whose title or description holds q, as search results. */
    private List<JsonNode> search(final Map<String, String> query) {
        final String q = query.getOrDefault("q", "").toLowerCase();
        final List<String> types = Arrays.asList(query.getOrDefault("type", "video,channel,playlist").split(","));
        final OffsetDateTime after = query.containsKey("publishedAfter")
                ? OffsetDateTime.parse(query.get("publishedAfter")) : null;
        final List<JsonNode> results = new ArrayList<JsonNode>();
        for (final String type : types) {
            for (final JsonNode item : data.path(type + "s")) {
                final JsonNode snippet = item.path("snippet");
                // YouTube matches q through its own search; this stub only looks for the
                // lowercased text inside title or description, so an empty q matches every item.
                if ((snippet.path("title").asText().toLowerCase().contains(q)
                        || snippet.path("description").asText().toLowerCase().contains(q))
                        && (after == null || OffsetDateTime.parse(snippet.path("publishedAt").asText()).isAfter(after))) {
                    final ObjectNode result = mapper.createObjectNode();
                    result.put("kind", "youtube#searchResult");
                    result.putObject("id").put("kind", "youtube#" + type).put(type + "Id", item.get("id").asText());
                    result.set("snippet", snippet);
                    result.set("statistics", item.get("statistics"));
                    results.add(result);
                }
            }
        }
        final Comparator<JsonNode> order = switch (query.getOrDefault("order", "relevance")) {
            case "date" -> Comparator.comparing((JsonNode i) -> OffsetDateTime.parse(i.at("/snippet/publishedAt").asText())).reversed();
            case "title" -> Comparator.comparing((JsonNode i) -> i.at("/snippet/title").asText());
            case "rating" -> Comparator.comparing((JsonNode i) -> -i.at("/statistics/likeCount").asLong());
            case "videoCount" -> Comparator.comparing((JsonNode i) -> -i.at("/statistics/videoCount").asLong());
            case "viewCount" -> Comparator.comparing((JsonNode i) -> -i.at("/statistics/viewCount").asLong());
            // Unlike YouTube's relevance ranking, the stable sort leaves results in data-file
            // order, grouped by type in the order asked.
            case "relevance" -> (a, b) -> 0;
            default -> throw new IllegalArgumentException("Invalid value for parameter order");
        };
        results.sort(order);
        // statistics served the order only; a search result has none
        results.forEach(result -> ((ObjectNode) result).remove("statistics"));
        return results;
    }

    private static JsonNode error(final int code, final String message) {
        final ObjectNode body = mapper.createObjectNode();
        final ObjectNode error = body.putObject("error");
        error.put("code", code).put("message", message);
        error.putArray("errors").addObject().put("domain", "youtube.parameter")
                .put("reason", code == 404 ? "notFound" : "invalidParameter").put("message", message);
        return body;
    }
}
