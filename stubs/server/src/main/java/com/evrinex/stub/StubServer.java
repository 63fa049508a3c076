/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * It serves the endpoints the app's Retrofit interfaces call, from an in-memory store that
 * starts from one data file (data.json), on 127.0.0.1 only.
 */
package com.evrinex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The HTTP side: a small router over the JDK's HttpServer, bearer-token checks and JSON replies. */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one), with the bundled data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the data file at dataFile, or the bundled data.json when it is null. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, Store.load(dataFile));
        server.store.baseUrl = server.baseUrl();
        AccountRoutes.register(server);
        TaskRoutes.register(server);
        SocialRoutes.register(server);
        ContentRoutes.register(server);
        ManagementRoutes.register(server);
        NotificationRoutes.register(server);
        // No executor: requests are handled one at a time, so the store needs no locking.
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The stand-in's whole state, as a host running it in-process reads or sets it. */
    public JsonObject data() {
        return store.data;
    }

    /** Usage: StubServer [port] [data file]. Prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println(server.baseUrl());
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    private record Route(String method, String[] parts, boolean open, Handler handler) {
    }

    /** Registers a route; "{name}" segments bind path parameters; open routes need no token. */
    void route(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), open, handler));
    }

    void get(String pattern, Handler h) { route("GET", pattern, false, h); }
    void post(String pattern, Handler h) { route("POST", pattern, false, h); }
    void put(String pattern, Handler h) { route("PUT", pattern, false, h); }
    void delete(String pattern, Handler h) { route("DELETE", pattern, false, h); }

    /** A request with its parsed path parameters, query, body and signed-in user. */
    static final class Req {
        String method;
        String path;
        String rawQuery;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        HttpExchange exchange;
        byte[] body;
        JsonObject user;
        int status = 200;

        String param(String name) { return params.get(name); }

        /** A numeric path value; an IRI such as "/api/posts/3" gives its last segment. */
        int intParam(String name) {
            int id = Json.ref(Json.of(params.get(name)));
            if (id == 0) throw new Fail(404, "Not Found", "No item with id " + params.get(name));
            return id;
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        int page() {
            String p = q("page");
            return p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        /** The body as JSON (an empty body reads as an empty object). */
        JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException e) {
                throw new Fail(400, "Bad Request", "The body is not valid JSON");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(400, "Bad Request", "A JSON object is expected");
            return e.getAsJsonObject();
        }

        int userId() { return user.get("id").getAsInt(); }
    }

    /** A reply with an error status and a JSON body (hydra error or OAuth error shape). */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }

        /** Hydra-shaped error: hydra:title and hydra:description. */
        Fail(int status, String title, String description) {
            this(status, Json.obj("@context", "/api/contexts/Error", "@type", "hydra:Error",
                    "hydra:title", title, "hydra:description", description));
        }

        static Fail oauth(int status, String error, String description) {
            return new Fail(status, Json.obj("error", error, "error_description", description));
        }

        /** 422 with one violation per (propertyPath, message) pair. */
        static Fail violations(String... pathsAndMessages) {
            JsonObject body = Json.obj("@type", "ConstraintViolationList", "hydra:title", "An error occurred");
            StringBuilder all = new StringBuilder();
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < pathsAndMessages.length; i += 2) {
                list.add(Json.obj("propertyPath", pathsAndMessages[i], "message", pathsAndMessages[i + 1]));
                all.append(all.length() > 0 ? "\n" : "").append(pathsAndMessages[i]).append(": ").append(pathsAndMessages[i + 1]);
            }
            body.addProperty("hydra:description", all.toString());
            body.add("violations", list);
            return new Fail(422, body);
        }
    }

    /** Raw bytes with a content type, for served files and pages. */
    record Raw(byte[] bytes, String contentType, String location) {
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req();
            r.exchange = ex;
            r.method = ex.getRequestMethod();
            r.rawQuery = ex.getRequestURI().getRawQuery();
            parseQuery(r.rawQuery, r.query);
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            Object result;
            int status;
            try {
                result = dispatch(r, ex.getRequestURI().getRawPath());
                status = r.status;
            } catch (Fail f) {
                result = f.body;
                status = f.status;
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = new Fail(500, "Internal Server Error", String.valueOf(e)).body;
                status = 500;
            }
            byte[] bytes;
            String type = "application/ld+json; charset=utf-8";
            if (result instanceof Raw raw) {
                bytes = raw.bytes();
                type = raw.contentType();
                if (raw.location() != null) ex.getResponseHeaders().add("Location", raw.location());
            } else {
                bytes = GSON.toJson(result == null ? new JsonObject() : (JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().add("Content-Type", type);
            ex.getResponseHeaders().add("Cache-Control", "no-store");
            if (r.method.equals("HEAD")) {
                ex.sendResponseHeaders(status, -1);
                return;
            }
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * Matches the raw path segment by segment (so a %2F inside a search text stays in one
     * segment); when nothing matches, tries again with the decoded path, which is how a
     * hydra id passed as a path value (e.g. "%2Fapi%2Funit_results%2F5/approve") arrives.
     */
    private Object dispatch(Req r, String rawPath) throws IOException {
        List<String> raw = segments(rawPath, false);
        Object found = tryRoutes(r, raw);
        if (found == NO_ROUTE) found = tryRoutes(r, segments(rawPath, true));
        if (found == NO_ROUTE) throw new Fail(404, "Not Found", "No route for " + r.method + " " + rawPath);
        return found;
    }

    private static final Object NO_ROUTE = new Object();

    private Object tryRoutes(Req r, List<String> segs) throws IOException {
        r.path = "/" + String.join("/", segs);
        boolean pathMatched = false;
        Route best = null;
        // The route with the most literal segments wins, so "user_tasks/activity" beats "user_tasks/{id}".
        for (Route route : routes) {
            if (!matches(route.parts(), segs, new LinkedHashMap<>())) continue;
            pathMatched = true;
            if (!route.method().equals(r.method) && !(r.method.equals("HEAD") && route.method().equals("GET"))) continue;
            if (best == null || literals(route) > literals(best)) best = route;
        }
        if (best != null) {
            r.params.clear();
            matches(best.parts(), segs, r.params);
            if (!best.open()) r.user = AccountRoutes.bearerUser(this, r);
            return best.handler().handle(r);
        }
        if (pathMatched) throw new Fail(405, "Method Not Allowed", r.method + " is not allowed on " + r.path);
        return NO_ROUTE;
    }

    private static int literals(Route route) {
        int n = 0;
        for (String p : route.parts()) if (!p.startsWith("{")) n++;
        return n;
    }

    private static List<String> segments(String rawPath, boolean decodeFirst) {
        String p = decodeFirst ? decode(rawPath) : rawPath;
        List<String> out = new ArrayList<>();
        for (String s : p.split("/")) {
            if (!s.isEmpty()) out.add(decodeFirst ? s : decode(s));
        }
        return out;
    }

    private static boolean matches(String[] parts, List<String> segs, Map<String, String> params) {
        if (parts.length != segs.size()) return false;
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segs.get(i));
            else if (!p.equals(segs.get(i))) return false;
        }
        return true;
    }

    static void parseQuery(String rawQuery, Map<String, List<String>> into) {
        if (rawQuery == null || rawQuery.isEmpty()) return;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // A query name carrying its own "=" (Retrofit's @QueryName encodes it) splits here.
            if (eq < 0 && key.contains("=")) {
                value = key.substring(key.indexOf('=') + 1);
                key = key.substring(0, key.indexOf('='));
            }
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
