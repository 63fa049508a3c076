/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * Leaderboards, badges, the digital library, files and uploads, help pages, contact us,
 * widgets, report pages, search and content sharing.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static com.evrinex.stub.StubServer.Fail;
import static com.evrinex.stub.StubServer.Req;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        Views v = new Views(s);

        // ---- leaderboards: ranks computed from the users' points ----
        server.get("api/leaderboards", r -> s.collection(r, s.table("leaderboards").stream().map(l -> leaderboard(s, v, l, r)).toList()));
        server.get("api/leaderboards/{id}", r -> leaderboard(s, v, s.get("leaderboards", r.intParam("id")), r));
        server.get("api/leaderboards/{id}/ranks", r -> s.collection(r, ranks(s, v, s.get("leaderboards", r.intParam("id")), r)));
        server.get("api/leaderboards/{id}/ranks/{rank}/positions", r -> {
            List<JsonObject> ranks = ranks(s, v, s.get("leaderboards", r.intParam("id")), r);
            JsonObject rank = ranks.stream().filter(x -> Json.num(x, "rank") == r.intParam("rank")).findFirst()
                    .orElseThrow(() -> new Fail(404, "Not Found", "No such rank"));
            List<JsonObject> positions = new ArrayList<>();
            Json.array(rank, "positions").forEach(p -> positions.add(p.getAsJsonObject()));
            return s.collection(r, positions);
        });

        // ---- badges ----
        server.get("api/users/{id}/badges/available", r -> s.whole(r, s.table("badges").stream()
                .sorted(Comparator.comparingInt(b -> Json.num(b, "sort_order")))
                .map(b -> v.badge(b, Json.num(s.get("users", r.intParam("id")), "id"))).toList()));
        server.get("api/badges/{id}/users", r -> s.collection(r, ManagementRoutes.byName(r, s.where("user_badges", b -> Json.num(b, "badge") == r.intParam("id"))
                .stream().map(b -> v.userById(Json.num(b, "user"))).toList())));

        // ---- digital library ----
        server.get("api/users/me/digital_library/items", r -> {
            String parent = r.q("parent.id");
            int parentId = parent == null || parent.isEmpty() ? 0 : Json.ref(Json.of(parent));
            return s.collection(r, s.where("library", i -> Json.num(i, "parent") == parentId && canSee(v, i, r.userId()))
                    .stream().map(v::libraryItem).toList());
        });
        server.get("api/digital_library/items/{id}", r -> {
            JsonObject i = s.get("library", r.intParam("id"));
            if (!canSee(v, i, r.userId())) throw new Fail(403, "Forbidden", "This item is not shared with you.");
            return v.libraryItem(i);
        });
        server.post("api/digital_library/items", r -> {
            JsonArray perms = Json.array(r.user, "permissions");
            if (!perms.contains(Json.of("ext.digital_library.item.create")) && !perms.contains(Json.of("ext.digital_library.item.manage"))) {
                throw new Fail(403, "Forbidden", "You may not add items to the library.");
            }
            JsonObject b = r.obj();
            String name = Json.str(b, "name");
            if (name == null || name.isBlank()) throw Fail.violations("name", "This value should not be blank.");
            JsonElement parentRef = b.has("parent") ? b.get("parent") : b.has("parent_id") ? b.get("parent_id") : b.get("parentItemId");
            int parent = Json.ref(parentRef);
            if (parent != 0 && !Json.bool(s.get("library", parent), "is_dir")) throw Fail.violations("parent", "The parent is not a folder.");
            JsonArray communities = new JsonArray();
            for (JsonElement c : Json.array(b, "shared_communities")) communities.add(Json.ref(c));
            JsonElement dir = b.has("is_dir") ? b.get("is_dir") : b.get("isDir");
            JsonObject item = s.insert("library", Json.obj("name", name.trim(), "description", Json.str(b, "description"),
                    "is_dir", dir == null || dir.isJsonNull() || dir.getAsBoolean(), "parent", parent == 0 ? null : parent,
                    "owner", r.userId(), "file", Json.str(b, "file"), "tags", Json.array(b, "tags"), "shared_communities", communities,
                    "created_at", Json.now(), "updated_at", Json.now(), "sharable", true));
            r.status = 201;
            return v.libraryItem(item);
        });
        server.get("api/commission_statements", r -> s.whole(r, s.where("commission_statements", c -> Json.num(c, "user") == r.userId())));
        server.get("commission-statements/{name}", r -> {
            JsonObject c = s.where("commission_statements", x -> Json.num(x, "user") == r.userId() && r.param("name").equals(Json.str(x, "file_name")))
                    .stream().findFirst().orElseThrow(() -> new Fail(404, "Not Found", "No such statement"));
            String id = Json.str(c, "url").split("/")[2];
            return new StubServer.Raw(s.fileBytes.get(id), Json.str(v.fileById(id), "mime_type"), null);
        });

        // ---- files ----
        server.get("api/files/{id}", r -> {
            JsonObject f = v.fileById(r.param("id"));
            if (f == null) throw new Fail(404, "Not Found", "No such file");
            return v.file(f);
        });
        server.route("GET", "files/{id}/{name}", true, r -> {
            JsonObject f = v.fileById(r.param("id"));
            if (f == null) throw new Fail(404, "Not Found", "No such file");
            return new StubServer.Raw(s.fileBytes.get(r.param("id")), Json.str(f, "mime_type"), null);
        });
        server.post("api/contact_us/upload", r -> v.file(upload(s, r)));
        server.post("api/content-sharings", r -> {
            JsonObject b = r.obj();
            JsonObject item = s.get("library", Json.num(b, "resource_id"));
            if (!Json.bool(item, "sharable")) throw new Fail(403, "Forbidden", "This item may not be shared.");
            String uuid = UUID.randomUUID().toString();
            JsonObject share = s.insert("shares", Json.obj("uuid", uuid, "type", Json.str(b, "type"),
                    "resource_id", Json.num(item, "id"), "views", 0, "path", "/s/" + uuid, "url", s.baseUrl + "s/" + uuid));
            return share;
        });
        server.route("GET", "s/{uuid}", true, r -> {
            JsonObject share = s.where("shares", x -> r.param("uuid").equals(Json.str(x, "uuid"))).stream().findFirst()
                    .orElseThrow(() -> new Fail(404, "Not Found", "No such link"));
            share.addProperty("views", Json.num(share, "views") + 1);
            JsonObject item = s.get("library", Json.num(share, "resource_id"));
            JsonObject f = v.fileById(Json.str(item, "file"));
            if (f == null) return AccountRoutes.page(Json.str(item, "name"), "<p>" + Json.str(item, "description") + "</p>");
            return new StubServer.Raw(s.fileBytes.get(Json.str(f, "id")), Json.str(f, "mime_type"), null);
        });

        // ---- help pages and contact ----
        server.get("api/help_pages", r -> s.collection(r, s.where("help_pages", h -> Json.num(h, "parent") == 0)
                .stream().map(v::helpPage).toList()));
        server.get("api/help_pages/{id}", r -> v.helpPage(s.get("help_pages", r.intParam("id"))));
        server.get("api/help_page_groups/{group}/help_pages", r -> s.collection(r, s.where("help_pages",
                h -> r.param("group").equals(Json.str(h, "group")) && Json.num(h, "parent") == 0).stream().map(v::helpPage).toList()));
        server.post("api/contact_us_email", r -> {
            JsonObject b = r.obj();
            String message = Json.str(b, "message");
            if (message == null || message.isBlank()) throw Fail.violations("message", "This value should not be blank.");
            int recipient = Json.num(b, "recipient");
            boolean known = s.table("widgets").stream().anyMatch(w -> w.has("data") && w.getAsJsonObject("data").has("recipients")
                    && w.getAsJsonObject("data").getAsJsonArray("recipients").asList().stream()
                    .anyMatch(x -> Json.num(x.getAsJsonObject(), "id") == recipient));
            if (!known) throw Fail.violations("recipient", "Choose who receives the message.");
            for (JsonElement u : Json.array(b, "file_uuids")) {
                if (v.fileById(u.getAsString()) == null) throw Fail.violations("file_uuids", "Unknown attachment " + u.getAsString());
            }
            s.insert("contact_messages", Json.obj("user", r.userId(), "recipient", recipient, "message", message,
                    "file_uuids", Json.array(b, "file_uuids"), "created_at", Json.now()));
            StringBuilder mail = new StringBuilder(message);
            for (JsonElement u : Json.array(b, "file_uuids")) {
                JsonObject f = v.fileById(u.getAsString());
                mail.append("\nAttachment: ").append(Json.str(f, "original_name")).append(" ").append(s.baseUrl).append("files/")
                        .append(Json.str(f, "id")).append("/").append(Json.str(f, "original_name"));
            }
            AccountRoutes.mail(s, "recipient-" + recipient, "Message from " + Json.str(r.user, "email"), mail.toString());
            return null;
        });

        // ---- widgets and report pages ----
        server.get("api/widgets", r -> s.whole(r, widgets(s, v, r.user, r.qAll("location[]"), r.qAll("type[]"))));
        server.get("api/users/{id}/widgets", r -> s.whole(r, widgets(s, v, s.get("users", r.intParam("id")), r.qAll("location[]"), r.qAll("type[]"))));
        server.get("api/users/{id}/widgets/async", r -> s.whole(r, widgets(s, v, s.get("users", r.intParam("id")), r.qAll("location[]"), r.qAll("type[]"))));
        server.get("api/reports-page/{id}", r -> reportPage(s.get("reports_pages", r.intParam("id"))));
        server.get("api/reports-page/slug/{slug}", r -> reportPage(s.where("reports_pages", p -> r.param("slug").equals(Json.str(p, "slug")))
                .stream().findFirst().orElseThrow(() -> new Fail(404, "Not Found", "No such report page"))));

        // ---- search ----
        Map<String, Function<Req, List<JsonObject>>> providers = new LinkedHashMap<>();
        providers.put("tasks", r -> TaskRoutes.mine(s, r.user).stream().filter(ut -> matches(r, Json.str(TaskRoutes.task(s, ut), "title"),
                Json.str(TaskRoutes.task(s, ut), "summary"))).map(ut -> Json.obj("object", v.userTask(ut),
                "result_model", Json.obj("imageUrl", Json.str(TaskRoutes.task(s, ut), "background")))).toList());
        providers.put("badges", r -> s.table("badges").stream().filter(b -> matches(r, Json.str(b, "title"), Json.str(b, "subtitle")))
                .map(b -> Json.obj("object", v.badge(b, r.userId()))).toList());
        providers.put("documents", r -> s.table("library").stream().filter(i -> canSee(v, i, r.userId()) && matches(r, Json.str(i, "name"),
                Json.str(i, "description"))).map(i -> Json.obj("object", v.libraryItem(i))).toList());
        providers.put("communities", r -> s.table("communities").stream().filter(c -> matches(r, Json.str(c, "title"), Json.str(c, "description")))
                .map(c -> Json.obj("object", v.community(c))).toList());
        providers.put("posts", r -> s.table("posts").stream().filter(p -> v.communitiesOf(r.userId()).stream()
                .anyMatch(c -> Json.has(Json.array(p, "communities"), Json.num(c, "id"))) && matches(r, Json.str(p, "title"), Json.str(p, "text")))
                .map(p -> Json.obj("object", v.post(p, r.userId()))).toList());
        providers.put("users", r -> s.table("users").stream().filter(u -> Json.bool(u, "is_activated") && matches(r, Json.str(u, "first_name")
                + " " + Json.str(u, "last_name"), Json.str(u, "email"))).map(u -> Json.obj("object", v.user(u))).toList());
        providers.put("help_pages", r -> s.table("help_pages").stream().filter(h -> matches(r, Json.str(h, "title"), Json.str(h, "content")))
                .map(h -> Json.obj("object", v.helpPage(h))).toList());
        server.get("api/search/{q}", r -> {
            List<JsonObject> previews = new ArrayList<>();
            providers.forEach((code, find) -> {
                List<JsonObject> found = find.apply(r);
                if (!found.isEmpty()) {
                    previews.add(Json.obj("provider_code", code, "total_items", found.size(), "items", Json.arr(found.subList(0, Math.min(3, found.size())))));
                }
            });
            return s.whole(r, previews);
        });
        providers.forEach((code, find) -> server.get("api/search/{q}/" + code, r -> s.collection(r, find.apply(r))));
    }

    /**
     * Unlocks the badges whose unlock_rule the user now meets, e.g. {"completed_tasks": 1},
     * {"approved_reports": 1}, {"passed_quizzes": 1} or {"communities": 3}, and tells the user.
     */
    static void awardBadges(Store s, int userId) {
        List<JsonObject> tasks = s.where("user_tasks", ut -> Json.num(ut, "user") == userId);
        for (JsonObject b : s.table("badges")) {
            JsonObject rule = b.getAsJsonObject("unlock_rule");
            if (rule == null || rule.entrySet().isEmpty()) continue;
            int bid = Json.num(b, "id");
            if (!s.where("user_badges", x -> Json.num(x, "user") == userId && Json.num(x, "badge") == bid).isEmpty()) continue;
            String metric = rule.keySet().iterator().next();
            long have = switch (metric) {
                case "completed_tasks" -> tasks.stream().filter(ut -> "completed".equals(Json.str(ut, "status"))).count();
                case "communities" -> s.where("communities", c -> Json.has(Json.array(c, "members"), userId)).size();
                case "approved_reports", "passed_quizzes" -> s.where("unit_results", x -> "approved".equals(Json.str(x, "status"))
                        && tasks.stream().anyMatch(ut -> Json.num(ut, "id") == Json.num(x, "user_task"))
                        && unitType(s, Json.num(x, "unit")).equals(metric.equals("passed_quizzes") ? "quiz" : "report")).size();
                default -> 0;
            };
            if (have < Json.num(rule, metric)) continue;
            s.insert("user_badges", Json.obj("user", userId, "badge", bid, "unlocked_at", Json.now()));
            SocialRoutes.notify(s, userId, "ext.badge.new", Json.obj("title", Json.str(b, "title"),
                    "badge", Json.obj("id", bid, "title", Json.str(b, "title"))), "/badges/" + bid);
        }
    }

    private static String unitType(Store s, int unitId) {
        JsonObject[] owner = new Views(s).unitOwner(unitId);
        return owner == null ? "" : String.valueOf(Json.str(owner[1], "type"));
    }

    // ---- uploads ----

    /**
     * Keeps an uploaded file: the app sends the bytes as application/octet-stream with the name
     * in the "Evrinex-data-Filename" header; a multipart/form-data body is read too.
     */
    static JsonObject upload(Store s, Req r) {
        byte[] bytes = r.body;
        String name = r.header("Evrinex-data-Filename");
        String type = String.valueOf(r.header("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            int start = all.indexOf(boundary);
            int headersEnd = all.indexOf("\r\n\r\n", start);
            int end = all.indexOf("\r\n" + boundary, headersEnd);
            if (start < 0 || headersEnd < 0 || end < 0) throw new Fail(400, "Bad Request", "The multipart body holds no file");
            String headers = all.substring(start, headersEnd);
            int fn = headers.indexOf("filename=\"");
            if (fn >= 0 && name == null) name = headers.substring(fn + 10, headers.indexOf('"', fn + 10));
            bytes = all.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        }
        if (bytes.length == 0) throw Fail.violations("file", "The file is empty.");
        if (name == null || name.isBlank()) name = "upload.bin";
        name = name.replaceAll("[/\\\\]", "_");
        String mime = URLConnection.guessContentTypeFromName(name);
        String id = UUID.randomUUID().toString();
        JsonObject f = Json.obj("id", id, "original_name", name, "mime_type", mime == null ? "application/octet-stream" : mime,
                "owner", r.userId(), "created_at", Json.now());
        s.table("files").add(f);
        s.fileBytes.put(id, bytes);
        r.status = 201;
        return f;
    }

    // ---- helpers ----

    private static boolean canSee(Views v, JsonObject item, int me) {
        JsonArray shared = Json.array(item, "shared_communities");
        return Json.num(item, "owner") == me || shared.isEmpty()
                || v.communitiesOf(me).stream().anyMatch(c -> Json.has(shared, Json.num(c, "id")));
    }

    private static boolean matches(Req r, String... texts) {
        String q = r.param("q").trim().toLowerCase(Locale.ROOT);
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    /** Participants in points order, grouped into ranks (equal points share a rank). */
    private static List<JsonObject> ranks(Store s, Views v, JsonObject board, Req r) {
        List<Integer> filter = r == null ? List.of() : r.qAll("filter_communities[]").stream().map(x -> Json.ref(Json.of(x))).toList();
        boolean communities = "community".equals(Json.str(board, "participant_type"));
        List<JsonObject> participants = new ArrayList<>();
        if (communities) {
            for (JsonObject c : s.table("communities")) {
                if (!filter.isEmpty() && !filter.contains(Json.num(c, "id"))) continue;
                int points = Json.ids(Json.array(c, "members")).stream().map(id -> s.find("users", id))
                        .mapToInt(u -> u == null ? 0 : Json.num(u, "scores")).sum();
                JsonObject o = v.community(c);
                o.addProperty("points", points);
                participants.add(o);
            }
        } else {
            for (JsonObject u : s.where("users", u -> Json.bool(u, "is_activated"))) {
                if (!filter.isEmpty() && filter.stream().noneMatch(c -> Json.has(Json.array(s.find("communities", c), "members"), Json.num(u, "id")))) continue;
                JsonObject o = v.user(u);
                o.addProperty("points", Json.num(u, "scores"));
                participants.add(o);
            }
        }
        participants.sort(Comparator.comparingInt((JsonObject p) -> -Json.num(p, "points")).thenComparingInt(p -> Json.num(p, "id")));
        List<JsonObject> ranks = new ArrayList<>();
        int position = 0;
        for (JsonObject p : participants) {
            position++;
            int points = Json.num(p, "points");
            JsonObject rank = ranks.isEmpty() || Json.num(ranks.get(ranks.size() - 1), "points") != points ? null : ranks.get(ranks.size() - 1);
            if (rank == null) {
                int number = ranks.size() + 1;
                rank = Json.obj("@id", "/api/leaderboards/" + Json.num(board, "id") + "/ranks/" + number, "id", number, "rank", number,
                        "points", points, "participants_count", 0, "data_attribute_values", new JsonArray(), "positions", new JsonArray());
                ranks.add(rank);
            }
            JsonArray positions = rank.getAsJsonArray("positions");
            positions.add(Json.obj("@id", rank.get("@id").getAsString() + "/positions/" + Json.num(p, "id"), "id", Json.num(p, "id"),
                    "position", position, "participant", p, "direction", 0, "participant_type", communities ? "community" : "user"));
            rank.addProperty("participants_count", positions.size());
        }
        for (JsonObject rank : ranks) {
            JsonArray top = new JsonArray();
            JsonArray positions = rank.getAsJsonArray("positions");
            for (int i = 0; i < Math.min(3, positions.size()); i++) top.add(positions.get(i));
            rank.add("top_positions", top);
        }
        return ranks;
    }

    private static JsonObject leaderboard(Store s, Views v, JsonObject board, Req r) {
        List<JsonObject> ranks = ranks(s, v, board, r);
        JsonObject o = board.deepCopy();
        o.addProperty("@id", Views.iri("leaderboards", Json.num(board, "id")));
        o.addProperty("@type", "Leaderboard");
        o.add("top_ranks", Json.arr(ranks.subList(0, Math.min(3, ranks.size())).stream().map(x -> without(x, "positions")).toList()));
        JsonObject mine = ranks.stream().filter(x -> Json.array(x, "positions").asList().stream()
                .anyMatch(p -> Json.num(p.getAsJsonObject().getAsJsonObject("participant"), "id") == r.userId())).findFirst().orElse(null);
        o.add("current_user_rank", mine == null ? null : without(mine, "positions"));
        o.add("community_filters", Json.arr(Json.ids(Json.array(board, "community_filters")).stream()
                .map(c -> s.find("communities", c)).filter(c -> c != null).map(v::community).toList()));
        if (!o.has("data_attributes")) o.add("data_attributes", new JsonArray());
        return o;
    }

    private static JsonObject without(JsonObject o, String key) {
        JsonObject c = o.deepCopy();
        c.remove(key);
        return c;
    }

    /** Widgets by location and type; badge and program-progress widgets are filled in per user. */
    private static List<JsonObject> widgets(Store s, Views v, JsonObject user, List<String> locations, List<String> types) {
        List<JsonObject> out = new ArrayList<>();
        int uid = Json.num(user, "id");
        for (JsonObject w : s.table("widgets")) {
            if (!locations.isEmpty() && locations.stream().noneMatch(l -> Json.array(w, "location").contains(Json.of(l)))) continue;
            if (!types.isEmpty() && !types.contains(Json.str(w, "type"))) continue;
            JsonObject o = w.deepCopy();
            o.remove("location");
            o.addProperty("@id", Views.iri("widgets", Json.num(w, "id")));
            JsonObject data = o.has("data") ? o.getAsJsonObject("data") : new JsonObject();
            o.add("data", data);
            data.addProperty("title", Json.str(w, "title"));
            data.addProperty("description", Json.str(w, "description"));
            data.addProperty("widgetId", Json.num(w, "id"));
            switch (Json.str(w, "type")) {
                case "ext.badge.widget" -> {
                    List<JsonObject> badges = s.table("badges").stream().map(b -> v.badge(b, uid)).toList();
                    data.add("badges", Json.arr(badges));
                    data.addProperty("badgesCount", badges.size());
                    data.addProperty("userBadgeCount", badges.stream().filter(b -> Json.bool(b, "is_unlocked")).count());
                    data.add("user", v.user(user));
                }
                case "ext.task.program_progress" -> {
                    List<JsonObject> mine = TaskRoutes.mine(s, user);
                    data.add("task_programs", Json.arr(s.table("programs").stream().map(p -> {
                        List<JsonObject> in = mine.stream().filter(ut -> Json.num(TaskRoutes.task(s, ut), "program") == Json.num(p, "id")).toList();
                        long done = in.stream().filter(ut -> "completed".equals(Json.str(ut, "status"))).count();
                        long notFailed = in.stream().filter(ut -> !"failed".equals(Json.str(ut, "status"))).count();
                        return Json.obj("id", Json.num(p, "id"), "title", Json.str(p, "title"), "cover", java.util.Objects.requireNonNullElse(Json.str(p, "cover"), ""),
                                "task_count", in.size(), "completed_task_count", done, "completed_user_task_count", done,
                                "not_failed_user_task_count", notFailed);
                    }).toList()));
                }
                case "company.rr.widget.commission_statements" ->
                        data.add("files", Json.arr(s.where("commission_statements", c -> Json.num(c, "user") == uid)));
                case "ext.level.widget" -> {
                    data.add("currentLevel", user.get("level"));
                    data.add("levels", Json.arr(user.has("level") ? List.of(user.getAsJsonObject("level")) : List.of()));
                    // From the user's level: the top label is the level held, the next its goal; both show its percents.
                    JsonObject level = user.getAsJsonObject("level");
                    if (level != null) {
                        JsonObject progress = Json.obj("beginning", 0, "done", Json.num(level, "percents"), "end", 100,
                                "percents", Json.num(level, "percents"), "term", "%");
                        data.add("topLevel", level);
                        data.add("topLevelProgress", progress);
                        data.add("nextLevel", Json.obj("title", Json.str(level, "goal_title"), "color", Json.str(level, "color")));
                        data.add("nextLevelProgress", progress);
                    }
                }
                case "ext.leaderboard.leaders_widget" -> {
                    JsonArray rows = new JsonArray();
                    for (JsonObject rank : ranks(s, v, s.get("leaderboards", Json.num(data, "leaderboardId")), null))
                        for (JsonElement p : Json.array(rank, "positions"))
                            rows.add(Json.obj("user", p.getAsJsonObject().get("participant"), "rank", Json.num(rank, "rank"),
                                    "totalPoints", String.valueOf(Json.num(rank, "points")), "value", Json.num(rank, "points")));
                    data.add("leaderboardData", rows);
                    data.add("widgetUser", v.user(user));
                }
                case "widget.core.user.custom_attribute_progress" -> {
                    // Each item's progress is the user's value of the named field (e.g. scores).
                    data.add("user", v.user(user));
                    for (JsonElement e : Json.array(data, "fullAttributeItems")) {
                        JsonObject item = e.getAsJsonObject();
                        int value = Json.num(user, Json.str(item, "dataAttributeName"));
                        item.addProperty("dataAttributeValue", String.valueOf(value));
                        item.addProperty("progressDataAttributeValueInt", value);
                        item.addProperty("progressGoalAchieved", value >= Json.num(item, "progressGoal"));
                    }
                }
                case "widget.headcount" -> {
                    // The active users, each against the points goal.
                    int goal = Json.num(data, "goalUsersValue");
                    List<JsonObject> users = s.where("users", u -> Json.bool(u, "is_activated")).stream().map(u -> Json.obj(
                            "id", Json.num(u, "id"), "first_name", Json.str(u, "first_name"), "last_name", Json.str(u, "last_name"),
                            "fullName", Json.str(v.user(u), "full_name"), "targetvalue", String.valueOf(Json.num(u, "scores")),
                            "goalAchieved", Json.num(u, "scores") >= goal, "avatarUrl", Json.str(u, "avatar"))).toList();
                    data.add("viewUsers", Json.arr(users));
                    data.addProperty("completedUsersCount", users.stream().filter(u -> Json.bool(u, "goalAchieved")).count());
                    data.add("user", v.user(user));
                }
                case "widget.core.user.custom_attribute_leaders" -> {
                    // Every user by the named field (e.g. scores), highest first; their total counts towards the goal.
                    String field = Json.str(data.getAsJsonObject("dataAttribute"), "name");
                    List<JsonObject> users = new ArrayList<>(s.table("users"));
                    users.sort(Comparator.comparingInt((JsonObject u) -> -Json.num(u, field)).thenComparingInt(u -> Json.num(u, "id")));
                    data.add("participants", Json.arr(users.stream().map(v::user).toList()));
                    data.add("apiData", Json.arr(users.stream().map(u -> Json.obj("userId", Json.num(u, "id"),
                            "attributeValue", String.valueOf(Json.num(u, field)))).toList()));
                    int total = users.stream().mapToInt(u -> Json.num(u, field)).sum();
                    data.addProperty("cumulativeValue", total);
                    data.addProperty("progressGoalAchieved", total >= Json.num(data, "progressGoal"));
                    data.add("user", v.user(user));
                }
                case "company.yanbal.widget.rewards_qualifying_dashboard" -> {
                    // The user's points count towards each level's goal.
                    for (JsonElement e : Json.array(data, "rewardsData")) {
                        JsonObject level = e.getAsJsonObject().getAsJsonObject("level");
                        level.addProperty("level_accumulated_pv", Json.num(user, "scores"));
                        level.addProperty("is_completed_level", Json.num(user, "scores") >= Json.num(level, "level_goal"));
                        for (JsonElement prize : Json.array(level, "prizes")) absolute(s, prize.getAsJsonObject(), "prize_image_url");
                    }
                }
                case "widget.image_gallery" -> {
                    for (JsonElement e : Json.array(data.getAsJsonObject("gallery"), "items")) absolute(s, e.getAsJsonObject(), "url");
                }
                case "company.widget.links_dashboard" -> {
                    for (JsonElement e : Json.array(data, "widgetLinksItem")) absolute(s, e.getAsJsonObject(), "linkUrl");
                }
                case "widget.video" -> data.addProperty("video", Json.str(data, "video").replace("src=\"/", "src=\"" + s.baseUrl));
                default -> {
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The server sends absolute links; the data file holds them relative to the stand-in. */
    private static void absolute(Store s, JsonObject o, String key) {
        String link = Json.str(o, key);
        if (link != null && link.startsWith("/")) o.addProperty(key, s.baseUrl + link.substring(1));
    }

    private static JsonObject reportPage(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("@id", Views.iri("reports-page", Json.num(p, "id")));
        return o;
    }
}
