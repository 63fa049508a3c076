/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * Communities and membership, discussions (posts), comments, likes, flags, chat, the
 * notification centre and the activity feed.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import static com.evrinex.stub.StubServer.Fail;
import static com.evrinex.stub.StubServer.Req;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        Views v = new Views(s);

        // ---- communities ----
        server.get("api/communities", r -> s.collection(r, s.table("communities").stream()
                .filter(c -> r.q("communityGroup") == null || String.valueOf(Json.num(c, "community_group")).equals(r.q("communityGroup")))
                .map(v::community).toList()));
        server.get("api/community_groups", r -> s.whole(r, s.table("community_groups").stream()
                .sorted(Comparator.comparingInt(g -> Json.num(g, "sort_order"))).map(v::communityGroup).toList()));
        server.get("api/users/me/communities", r -> s.collection(r, v.communitiesOf(r.userId()).stream().map(v::community).toList()));
        server.get("api/users/me/communities/all-for-posts", r -> s.whole(r, v.communitiesOf(r.userId()).stream().map(v::community).toList()));
        server.get("api/communities/possible-to-join", r -> s.collection(r, s.where("communities",
                c -> !v.isMember(c, r.userId())).stream().map(v::community).toList()));
        server.get("api/users/{id}/communities", r -> s.collection(r, v.communitiesOf(s.get("users", r.intParam("id")) == null ? 0
                : r.intParam("id")).stream().map(v::community).toList()));
        server.get("api/communities/{id}", r -> v.community(s.get("communities", r.intParam("id"))));
        server.get("api/communities/{id}/participation", r -> participation(s.get("communities", r.intParam("id")), r.userId()));
        server.post("api/communities/{id}/participation", r -> {
            JsonObject c = s.get("communities", r.intParam("id"));
            if (v.isMember(c, r.userId())) throw new Fail(400, "Bad Request", "You are already a member of this community.");
            // An open community is joined at once; a closed one gets a membership request.
            Json.addId(Json.array(c, Json.bool(c, "is_open") ? "members" : "requests"), r.userId());
            ContentRoutes.awardBadges(s, r.userId());
            return participation(c, r.userId());
        });
        server.delete("api/communities/{id}/participation", r -> {
            JsonObject c = s.get("communities", r.intParam("id"));
            if (!v.isMember(c, r.userId()) && !Json.has(Json.array(c, "requests"), r.userId())) {
                throw new Fail(400, "Bad Request", "You are not a member of this community.");
            }
            Json.removeId(Json.array(c, "members"), r.userId());
            Json.removeId(Json.array(c, "requests"), r.userId());
            return null;
        });
        server.get("api/communities/{id}/participants", r -> s.collection(r, byName(r,
                Json.ids(Json.array(s.get("communities", r.intParam("id")), "members")).stream().map(v::userById).toList())));
        server.get("api/users/me/teammates-for-new-conversation", r -> {
            Set<Integer> mates = new TreeSet<>(TaskRoutes.team(s, r.user));
            v.communitiesOf(r.userId()).forEach(c -> mates.addAll(Json.ids(Json.array(c, "members"))));
            s.where("users", u -> Json.has(Json.array(u, "team"), r.userId())).forEach(u -> mates.add(Json.num(u, "id")));
            mates.remove(r.userId());
            return s.collection(r, byName(r, mates.stream().map(v::userById).toList()));
        });

        // ---- discussions ----
        server.get("api/posts", r -> {
            List<String> only = r.qAll("communities[]");
            return s.collection(r, s.where("posts", p -> canRead(v, p, r.userId())
                    && (only.isEmpty() || only.stream().anyMatch(c -> Json.has(Json.array(p, "communities"), Json.ref(Json.of(c))))))
                    .stream().map(p -> v.post(p, r.userId())).toList());
        });
        server.get("api/posts/{id}", r -> v.post(readablePost(s, v, r), r.userId()));
        server.post("api/posts", r -> {
            JsonObject b = r.obj();
            String title = Json.str(b, "title");
            String text = Json.str(b, "text");
            if (title == null || title.isBlank()) throw Fail.violations("title", "This value should not be blank.");
            if (text == null || text.isBlank()) throw Fail.violations("text", "This value should not be blank.");
            JsonArray communities = new JsonArray();
            for (JsonElement c : Json.array(b, "communities")) {
                JsonObject community = s.find("communities", Json.ref(c));
                if (community == null || !v.isMember(community, r.userId())) {
                    throw Fail.violations("communities", "You can post only in your communities.");
                }
                communities.add(Json.num(community, "id"));
            }
            if (communities.isEmpty()) throw Fail.violations("communities", "Choose at least one community.");
            JsonObject p = s.insert("posts", Json.obj("author", r.userId(), "communities", communities, "title", title.trim(),
                    "text", text.trim(), "created_at", Json.now(), "updated_at", Json.now(), "likes", new JsonArray(), "flags", new JsonArray()));
            Set<Integer> members = new TreeSet<>();
            for (int c : Json.ids(communities)) members.addAll(Json.ids(Json.array(s.get("communities", c), "members")));
            members.remove(r.userId());
            for (int m : members) {
                notify(s, m, "ext.post.new", Json.obj("title", title, "post", Json.obj("title", title)), "/posts/" + Json.num(p, "id"));
            }
            r.status = 201;
            return v.post(p, r.userId());
        });

        // ---- comments, on posts and on tasks ----
        server.get("api/posts/{id}/comments", r -> comments(s, v, r, "post", Json.num(readablePost(s, v, r), "id")));
        server.get("api/tasks/{id}/comments", r -> comments(s, v, r, "task", Json.num(s.get("tasks", r.intParam("id")), "id")));
        server.post("api/posts/{id}/comments", r -> comment(s, v, r, "post", Json.num(readablePost(s, v, r), "id")));
        server.post("api/tasks/{id}/comments", r -> comment(s, v, r, "task", Json.num(s.get("tasks", r.intParam("id")), "id")));
        server.delete("api/comments/{id}", r -> {
            JsonObject c = s.get("comments", r.intParam("id"));
            boolean manager = Json.array(r.user, "permissions").contains(Json.of("ext.comment.manage"));
            if (Json.num(c, "author") != r.userId() && !manager) throw new Fail(403, "Forbidden", "Only the author deletes a comment.");
            s.table("comments").removeIf(x -> Json.num(x, "parent") == Json.num(c, "id"));
            s.remove("comments", Json.num(c, "id"));
            return null;
        });

        // ---- likes and flags ----
        for (String[] kind : new String[][]{{"posts", "posts"}, {"comments", "comments"}, {"messages", "messages"}}) {
            server.post("api/" + kind[0] + "/{id}/likes", r -> {
                Json.addId(Json.array(s.get(kind[1], r.intParam("id")), "likes"), r.userId());
                return null;
            });
            server.delete("api/" + kind[0] + "/{id}/likes", r -> {
                Json.removeId(Json.array(s.get(kind[1], r.intParam("id")), "likes"), r.userId());
                return null;
            });
        }
        for (String kind : new String[]{"posts", "comments"}) {
            server.post("api/" + kind + "/{id}/flags", r -> {
                JsonObject item = kind.equals("posts") ? readablePost(s, v, r) : s.get(kind, r.intParam("id"));
                JsonObject b = r.obj();
                JsonElement reason = b.has("reason") ? b.get("reason") : b.get("flag_reason");
                String other = Json.str(b, "other_reason") != null ? Json.str(b, "other_reason") : Json.str(b, "comment");
                if ((reason == null || reason.isJsonNull()) && (other == null || other.isBlank())) {
                    throw Fail.violations("reason", "Choose a reason.");
                }
                Json.addId(Json.array(item, "flags"), r.userId());
                s.insert("flags", Json.obj(kind.substring(0, kind.length() - 1), Json.num(item, "id"), "user", r.userId(),
                        "reason", reason, "other_reason", other, "created_at", Json.now()));
                for (JsonObject m : s.where("users", u -> Json.array(u, "permissions").contains(Json.of("ext.post.manage")))) {
                    notify(s, Json.num(m, "id"), "ext.flag.new", Json.obj("title", "Flagged content", "text", other), "/" + kind + "/" + Json.num(item, "id"));
                }
                return null;
            });
            server.delete("api/" + kind + "/{id}/flags", r -> {
                JsonObject item = s.get(kind, r.intParam("id"));
                Json.removeId(Json.array(item, "flags"), r.userId());
                String key = kind.substring(0, kind.length() - 1);
                s.table("flags").removeIf(f -> Json.num(f, key) == Json.num(item, "id") && Json.num(f, "user") == r.userId());
                return null;
            });
        }
        server.get("api/flag_reasons", r -> s.whole(r, s.table("flag_reasons").stream().map(f -> {
            JsonObject o = f.deepCopy();
            o.addProperty("@id", Views.iri("flag_reasons", Json.num(f, "id")));
            return o;
        }).toList()));

        // ---- chat ----
        server.get("api/users/me/conversations", r -> s.collection(r, s.where("conversations",
                c -> Views.isParticipant(c, r.userId())).stream().map(c -> v.conversation(c, r.userId()))
                .sorted((a, b) -> String.valueOf(Json.str(b, "updated_at")).compareTo(String.valueOf(Json.str(a, "updated_at")))).toList()));
        server.post("api/users/me/conversations", r -> {
            Set<Integer> people = new TreeSet<>();
            for (JsonElement p : Json.array(r.obj(), "participants")) {
                int id = Json.ref(p);
                if (s.find("users", id) == null) throw Fail.violations("participants", "Unknown user " + p);
                people.add(id);
            }
            if (people.isEmpty()) throw Fail.violations("participants", "Choose at least one person.");
            people.add(r.userId());
            JsonObject c = s.where("conversations", x -> new TreeSet<>(Json.ids(Json.array(x, "participants"))).equals(people))
                    .stream().findFirst().orElse(null);
            if (c == null) {
                c = s.insert("conversations", Json.obj("title", null, "creator", r.userId(), "participants", Json.of(new ArrayList<>(people)),
                        "created_at", Json.now()));
            }
            return v.conversation(c, r.userId());
        });
        server.get("api/users/me/conversations/{id}/messages", r -> {
            JsonObject c = conversation(s, r);
            List<JsonObject> msgs = s.where("messages", m -> Json.num(m, "conversation") == Json.num(c, "id"));
            JsonObject page = s.collection(r, msgs.stream().map(m -> v.message(m, r.userId())).toList());
            // Reading a page marks its messages read.
            for (JsonElement e : page.getAsJsonArray("hydra:member")) {
                Json.addId(Json.array(s.get("messages", Json.num(e.getAsJsonObject(), "id")), "read_by"), r.userId());
            }
            return page;
        });
        server.post("api/users/me/conversations/{id}/messages", r -> {
            JsonObject c = conversation(s, r);
            String body = Json.str(r.obj(), "body");
            if (body == null || body.isBlank()) throw Fail.violations("body", "This value should not be blank.");
            JsonObject m = s.insert("messages", Json.obj("conversation", Json.num(c, "id"), "sender", r.userId(), "body", body,
                    "created_at", Json.now(), "read_by", new JsonArray(), "likes", new JsonArray()));
            for (int p : Json.ids(Json.array(c, "participants"))) {
                if (p == r.userId()) continue;
                notify(s, p, "ext.message.new", Json.obj("title", Json.str(r.user, "first_name"), "message", Json.obj("body", body,
                        "author", Json.obj("firstName", Json.str(r.user, "first_name"), "lastName", Json.str(r.user, "last_name"),
                                "fullName", Json.str(r.user, "first_name") + " " + Json.str(r.user, "last_name")))),
                        "/conversations/" + Json.num(c, "id"));
            }
            r.status = 201;
            return v.message(m, r.userId());
        });

        // ---- notification centre ----
        server.get("api/notifications", r -> {
            List<String> types = r.qAll("type[]");
            return s.collection(r, s.where("notifications", n -> Json.num(n, "user") == r.userId()
                    && (types.isEmpty() || types.contains(Json.str(n, "type"))))
                    .stream().sorted((a, b) -> Json.str(b, "created_at").compareTo(Json.str(a, "created_at"))).map(v::notification).toList());
        });
        server.get("api/notifications/types", r -> Json.obj("types", Json.arr(s.table("notification_types"))));
        server.post("api/notifications/mark-as-read", r -> {
            List<Integer> ids = notificationIds(r);
            for (JsonObject n : s.where("notifications", n -> Json.num(n, "user") == r.userId() && (ids == null || ids.contains(Json.num(n, "id"))))) {
                if (Json.str(n, "read_at") == null) n.addProperty("read_at", Json.now());
            }
            return null;
        });
        server.post("api/notifications/batch_delete", r -> {
            List<Integer> ids = notificationIds(r);
            if (ids == null) throw Fail.violations("ids", "This value should not be blank.");
            s.table("notifications").removeIf(n -> Json.num(n, "user") == r.userId() && ids.contains(Json.num(n, "id")));
            return null;
        });

        // ---- activity feed, built from what happened in the store ----
        server.get("api/feeds/config", r -> Json.arr(s.table("feed_filters")));
        server.get("api/feed_items", r -> s.collection(r, feed(s, v, r.userId(), r.q("user") == null ? 0 : Integer.parseInt(r.q("user")), r.qAll("type[]"))));
        server.get("api/users/me/feed_items", r -> s.collection(r, feed(s, v, r.userId(), r.userId(), r.qAll("type[]"))));
    }

    /** Adds a notification for a user, as the notification centre lists it. */
    static void notify(Store s, int userId, String type, JsonObject data, String link) {
        s.insert("notifications", Json.obj("user", userId, "type", type, "created_at", Json.now(), "read_at", null,
                "image", null, "targetLink", link, "notificationLink", link, "data", data));
    }

    private static JsonObject participation(JsonObject c, int me) {
        boolean member = Json.has(Json.array(c, "members"), me);
        boolean requested = Json.has(Json.array(c, "requests"), me);
        boolean open = Json.bool(c, "is_open");
        return Json.obj("id", Json.num(c, "id"), "join", !member && open, "leave", member,
                "create_membership_request", !member && !open && !requested, "remove_membership_request", requested);
    }

    /** Keeps the users whose full name contains the full_name query, ignoring case. */
    private static List<JsonObject> byName(Req r, List<JsonObject> users) {
        String f = r.q("full_name");
        if (f == null || f.isBlank()) return users;
        String needle = f.trim().toLowerCase(Locale.ROOT);
        return users.stream().filter(u -> Json.str(u, "full_name").toLowerCase(Locale.ROOT).contains(needle)).toList();
    }

    private static boolean canRead(Views v, JsonObject post, int me) {
        return Json.num(post, "author") == me || v.communitiesOf(me).stream()
                .anyMatch(c -> Json.has(Json.array(post, "communities"), Json.num(c, "id")));
    }

    private static JsonObject readablePost(Store s, Views v, Req r) {
        JsonObject p = s.get("posts", r.intParam("id"));
        if (!canRead(v, p, r.userId())) throw new Fail(403, "Forbidden", "This discussion is in a community you have not joined.");
        return p;
    }

    /**
     * A thread's comments: with "thread" and no value, the top-level ones; with thread=<comment
     * IRI>, that comment's replies; without "thread", all of them.
     */
    private static JsonObject comments(Store s, Views v, Req r, String key, int id) {
        String thread = r.q("thread");
        int parent = thread == null ? -1 : thread.isEmpty() ? 0 : Json.ref(Json.of(thread));
        return s.collection(r, s.where("comments", c -> Json.num(c, key) == id && (parent < 0 || Json.num(c, "parent") == parent))
                .stream().map(c -> v.comment(c, r.userId())).toList());
    }

    private static JsonObject comment(Store s, Views v, Req r, String key, int id) {
        JsonObject b = r.obj();
        String body = Json.str(b, "body");
        if (body == null || body.isBlank()) throw Fail.violations("body", "This value should not be blank.");
        int parent = Json.ref(b.get("parent"));
        JsonObject parentRow = parent == 0 ? null : s.get("comments", parent);
        if (parentRow != null && Json.num(parentRow, key) != id) throw Fail.violations("parent", "The comment answers another thread.");
        JsonObject c = s.insert("comments", Json.obj(key, id, "author", r.userId(), "body", body.trim(), "parent", parent == 0 ? null : parent,
                "created_at", Json.now(), "updated_at", Json.now(), "likes", new JsonArray(), "flags", new JsonArray()));
        JsonObject author = Json.obj("firstName", Json.str(r.user, "first_name"), "lastName", Json.str(r.user, "last_name"),
                "fullName", Json.str(r.user, "first_name") + " " + Json.str(r.user, "last_name"));
        JsonObject data = Json.obj("title", body, "comment", Json.obj("body", body, "author", author));
        if (parentRow != null && Json.num(parentRow, "author") != r.userId()) {
            notify(s, Json.num(parentRow, "author"), "ext.comment.reply", data, "/" + key + "s/" + id);
        } else if (key.equals("post")) {
            JsonObject post = s.get("posts", id);
            post.addProperty("updated_at", Json.now());
            data.add("post", Json.obj("title", Json.str(post, "title")));
            if (Json.num(post, "author") != r.userId()) notify(s, Json.num(post, "author"), "ext.post_comment.new", data, "/posts/" + id);
        }
        r.status = 201;
        return v.comment(c, r.userId());
    }

    private static JsonObject conversation(Store s, Req r) {
        JsonObject c = s.get("conversations", r.intParam("id"));
        if (!Views.isParticipant(c, r.userId())) throw new Fail(403, "Forbidden", "You are not in this conversation.");
        return c;
    }

    private static List<Integer> notificationIds(Req r) {
        JsonObject b = r.obj();
        if (!b.has("ids") || b.get("ids").isJsonNull()) return null;
        return Json.ids(b.getAsJsonArray("ids"));
    }

    /** Feed items from posts, comments, completed tasks and unlocked badges, newest first. */
    private static List<JsonObject> feed(Store s, Views v, int me, int onlyUser, List<String> types) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : s.table("posts")) {
            if (!canRead(v, p, me)) continue;
            items.add(Json.obj("type", "ext.post.created", "user", v.userById(Json.num(p, "author")), "post", v.post(p, me),
                    "created_at", Json.str(p, "created_at"), "user_id", Json.num(p, "author")));
        }
        for (JsonObject c : s.table("comments")) {
            JsonObject post = c.has("post") ? s.find("posts", Json.num(c, "post")) : null;
            if (post == null || !canRead(v, post, me)) continue;
            // The app reads a feed item's comment as its own comment model, whose post is "discussion".
            JsonObject comment = v.comment(c, me);
            comment.add("discussion", comment.get("post"));
            items.add(Json.obj("type", "ext.post.comment.created", "user", v.userById(Json.num(c, "author")), "comment", comment,
                    "post", v.post(post, me), "created_at", Json.str(c, "created_at"), "user_id", Json.num(c, "author")));
        }
        for (JsonObject ut : s.where("user_tasks", x -> "completed".equals(Json.str(x, "status")))) {
            items.add(Json.obj("type", "ext.task.completed", "user", v.userById(Json.num(ut, "user")), "user_task", v.userTask(ut),
                    "created_at", Json.str(ut, "updated_at"), "user_id", Json.num(ut, "user")));
        }
        for (JsonObject b : s.table("user_badges")) {
            JsonObject badge = s.find("badges", Json.num(b, "badge"));
            if (badge == null) continue;
            items.add(Json.obj("type", "ext.badge.awarded", "user", v.userById(Json.num(b, "user")), "badge", v.badge(badge, Json.num(b, "user")),
                    "created_at", Json.str(b, "unlocked_at"), "user_id", Json.num(b, "user")));
        }
        return items.stream().filter(i -> (onlyUser == 0 || Json.num(i, "user_id") == onlyUser) && (types.isEmpty() || types.contains(Json.str(i, "type"))))
                .sorted((a, b) -> String.valueOf(Json.str(b, "created_at")).compareTo(String.valueOf(Json.str(a, "created_at")))).toList();
    }
}
