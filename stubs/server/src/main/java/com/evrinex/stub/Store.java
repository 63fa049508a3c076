/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * The in-memory store: every top-level array of objects in data.json is a table of rows with an
 * "id"; the other top-level values (config, translations, sign-up form) are kept as they are.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    /** Items per page when the request names no itemsPerPage. */
    static final int PAGE_SIZE = 10;

    final JsonObject data;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Uploaded and seeded file contents, by file id. */
    final Map<String, byte[]> fileBytes = new HashMap<>();
    String baseUrl = "";
    /** Access token -> {user id, expiry in epoch ms}; refresh token and one-time sign-in code -> user id. */
    final Map<String, long[]> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, Integer> signInCodes = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            JsonArray rows = e.getValue().getAsJsonArray();
            if (rows.asList().stream().allMatch(JsonElement::isJsonObject)) tables.put(e.getKey(), rows(rows));
        }
        for (JsonObject f : table("files")) {
            String content = Json.str(f, "content");
            fileBytes.put(Json.str(f, "id"), content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            f.remove("content");
        }
    }

    static Store load(Path file) throws IOException {
        if (file != null) {
            return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        }
        try (InputStream in = Store.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data.json is not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** A table's rows, a live view of its array in data: a row added or removed here is added or removed there. */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> {
            JsonArray rows = new JsonArray();
            data.add(k, rows);
            return rows(rows);
        });
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> rows(JsonArray array) {
        return (List<JsonObject>) (List<?>) array.asList();
    }

    JsonObject find(String table, int id) {
        for (JsonObject o : table(table)) if (Json.num(o, "id") == id) return o;
        return null;
    }

    /** Like find, but a missing item is a 404. */
    JsonObject get(String table, int id) {
        JsonObject o = find(table, id);
        if (o == null) throw new StubServer.Fail(404, "Not Found", "No " + table + " item with id " + id);
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).toList();
    }

    /** Adds a row with the next free id and returns it. */
    JsonObject insert(String table, JsonObject row) {
        int next = table(table).stream().mapToInt(o -> Json.num(o, "id")).max().orElse(0) + 1;
        row.addProperty("id", next);
        table(table).add(row);
        return row;
    }

    boolean remove(String table, int id) {
        return table(table).removeIf(o -> Json.num(o, "id") == id);
    }

    /**
     * A hydra collection of one page of items, ordered first by any order[field]=asc|desc (or
     * orderField/orderDirection) the request names, when the items carry that field.
     */
    JsonObject collection(StubServer.Req r, List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>(items);
        for (Map.Entry<String, List<String>> q : r.query.entrySet()) {
            String key = q.getKey();
            if (key.startsWith("order[") && key.endsWith("]")) {
                sortBy(list, key.substring(6, key.length() - 1), q.getValue().get(0));
            }
        }
        if (r.q("orderField") != null) {
            String field = r.q("orderField");
            sortBy(list, field.substring(field.indexOf('.') + 1), r.q("orderDirection"));
        }
        int size = r.q("itemsPerPage") != null ? Math.max(1, Integer.parseInt(r.q("itemsPerPage"))) : PAGE_SIZE;
        int page = r.page();
        int last = Math.max(1, (list.size() + size - 1) / size);
        List<JsonObject> slice = list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
        JsonObject view = Json.obj("@id", pageLink(r, page), "@type", "hydra:PartialCollectionView",
                "hydra:first", pageLink(r, 1), "hydra:last", pageLink(r, last),
                "hydra:next", page < last ? pageLink(r, page + 1) : null,
                "hydra:previous", page > 1 ? pageLink(r, page - 1) : null);
        return Json.obj("@context", "/api/contexts/Collection", "@id", r.path, "@type", "hydra:Collection",
                "hydra:member", Json.arr(slice), "hydra:totalItems", list.size(), "hydra:view", view);
    }

    /** A collection with every item on one page. */
    JsonObject whole(StubServer.Req r, List<JsonObject> items) {
        JsonObject view = Json.obj("@id", r.path, "@type", "hydra:PartialCollectionView",
                "hydra:first", null, "hydra:last", null, "hydra:next", null, "hydra:previous", null);
        return Json.obj("@context", "/api/contexts/Collection", "@id", r.path, "@type", "hydra:Collection",
                "hydra:member", Json.arr(items), "hydra:totalItems", items.size(), "hydra:view", view);
    }

    private static void sortBy(List<JsonObject> list, String field, String direction) {
        String key = snake(field);
        if (list.stream().noneMatch(o -> o.has(key))) return;
        Comparator<JsonObject> c = Comparator.comparing(o -> sortKey(o.get(key)), Comparator.nullsFirst(Comparator.naturalOrder()));
        list.sort("desc".equalsIgnoreCase(direction) ? c.reversed() : c);
    }

    private static String sortKey(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return String.format("%020.6f", e.getAsDouble());
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** updatedAt -> updated_at */
    static String snake(String camel) {
        return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static String pageLink(StubServer.Req r, int page) {
        StringBuilder sb = new StringBuilder(r.path).append("?");
        for (Map.Entry<String, List<String>> q : r.query.entrySet()) {
            if (q.getKey().equals("page")) continue;
            for (String v : q.getValue()) sb.append(q.getKey()).append(v.isEmpty() ? "" : "=" + v).append("&");
        }
        return sb.append("page=").append(page).toString();
    }
}
