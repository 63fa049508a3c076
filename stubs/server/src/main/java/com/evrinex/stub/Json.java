/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * Small helpers for building and reading Gson trees.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

final class Json {
    private Json() {
    }

    /** The date format of every date the server writes, e.g. 2024-05-01T10:00:00+0000. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DATE);
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object o : c) a.add(of(o));
            return a;
        }
        throw new IllegalArgumentException("Not a JSON value: " + v);
    }

    /** Builds an object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], of(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The id a reference holds: a number, or the last segment of an IRI such as "/api/users/3". */
    static int ref(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        if (e.isJsonObject()) return num(e.getAsJsonObject(), "id");
        String s = e.getAsString();
        s = s.substring(s.lastIndexOf('/') + 1);
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** Whether an array of numbers holds the id. */
    static boolean has(JsonArray ids, int id) {
        for (JsonElement e : ids) if (ref(e) == id) return true;
        return false;
    }

    static void addId(JsonArray ids, int id) {
        if (!has(ids, id)) ids.add(id);
    }

    static void removeId(JsonArray ids, int id) {
        for (int i = ids.size() - 1; i >= 0; i--) if (ref(ids.get(i)) == id) ids.remove(i);
    }

    static List<Integer> ids(JsonArray a) {
        return a.asList().stream().map(Json::ref).toList();
    }
}
