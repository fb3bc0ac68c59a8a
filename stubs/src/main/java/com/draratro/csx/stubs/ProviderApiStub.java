/*
 * Stand-in for the TV-listings provider API (its host cannot be reached here): serves the assets,
 * sources (channels), lists (theme channels) and source groups of a JSON data file over HTTP.
 */
package com.draratro.csx.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProviderApiStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** {"assets":[…], "sources":[…], "lists":[…], "sourceGroups":[…]} */
    private final JsonNode data;

    private final HttpServer server;

    public ProviderApiStub(int port, String dataFile) throws IOException {
        data = MAPPER.readTree(new File(dataFile));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts one on a free loopback port. */
    public static ProviderApiStub start(String dataFile) throws IOException {
        return new ProviderApiStub(0, dataFile);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: port, JSON data file. */
    public static void main(String[] args) throws IOException {
        ProviderApiStub stub = new ProviderApiStub(Integer.parseInt(args[0]), args[1]);
        System.out.println("provider API stand-in at " + stub.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        JsonNode body;
        try {
            if (path.equals("/store-active/asset")) {
                body = query.containsKey("adHocContext")
                    ? window(MAPPER.readTree(query.get("adHocContext").get(0)))
                    : assets(query.getOrDefault("id", List.of()));
            } else if (path.startsWith("/documentstore/sources/")) {
                body = find("sources", "sourceId", path.substring("/documentstore/sources/".length()));
            } else if (path.startsWith("/list/moderated/")) {
                body = find("lists", "listId", path.substring("/list/moderated/".length()));
            } else if (path.equals("/documentstore/sourceGroups")) {
                JsonNode filter = MAPPER.readTree(query.get("filter").get(0));
                ArrayNode groups = MAPPER.createArrayNode();
                for (JsonNode group : data.path("sourceGroups")) {
                    if (group.path(filter.path("term").asText()).asText().equals(filter.path("value").asText())) {
                        groups.add(group);
                    }
                }
                body = groups;
            } else {
                body = null;
            }
            if (body == null) {
                status = 404;
            }
        } catch (Exception e) {
            status = 400;
            body = null;
        }
        byte[] bytes = body == null ? new byte[0] : MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The assets with these ids, in the order asked; unknown ids are left out. */
    private ArrayNode assets(List<String> ids) {
        ArrayNode result = MAPPER.createArrayNode();
        for (String id : ids) {
            JsonNode asset = find("assets", "assetId", id);
            if (asset != null) {
                result.add(asset);
            }
        }
        return result;
    }

    /**
     * Ids of the assets of the asked types starting in [windowOfAvailabilityStart,
     * windowOfAvailabilityEnd), local times of this machine, sorted by time, at most numberOfItems.
     */
    private ArrayNode window(JsonNode context) {
        List<String> types = new ArrayList<String>();
        context.path("assetTypes").forEach(type -> types.add(type.asText()));
        Instant start = local(context.path("windowOfAvailabilityStart").asText());
        Instant end = local(context.path("windowOfAvailabilityEnd").asText());
        List<JsonNode> found = new ArrayList<JsonNode>();
        for (JsonNode asset : data.path("assets")) {
            if (types.contains(asset.path("assetType").asText()) && asset.has("originalStartTime")) {
                Instant time = time(asset);
                if (!time.isBefore(start) && time.isBefore(end)) {
                    found.add(asset);
                }
            }
        }
        found.sort(Comparator.comparing(ProviderApiStub::time));
        ArrayNode result = MAPPER.createArrayNode();
        for (JsonNode asset : found.subList(0, Math.min(found.size(), context.path("numberOfItems").asInt(found.size())))) {
            result.addObject().putObject("asset").set("assetId", asset.get("assetId"));
        }
        return result;
    }

    private static Instant time(JsonNode asset) {
        return OffsetDateTime.parse(asset.path("originalStartTime").asText()).toInstant();
    }

    private static Instant local(String time) {
        return LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant();
    }

    private JsonNode find(String collection, String idField, String id) {
        for (JsonNode item : data.path(collection)) {
            if (item.path(idField).asText().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new HashMap<String, List<String>>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<String>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
