/*
 * A stand-in for the company's REST server, written for this project's tests and start:
 * the participants lists of a user task and of a post. The manager's dashboard and report
 * review routes stand in TaskRoutes; leaderboards and badges in ContentRoutes.
 */
package com.evrinex.stub;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.evrinex.stub.StubServer.Req;

/** Participants lists of tasks and posts, filtered by the "full_name" query as the app sends it. */
final class ManagementRoutes {
    private ManagementRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        Views v = new Views(s);

        // Those who took up the same task: every started user task of it.
        server.get("api/user_tasks/{id}/participants", r -> {
            int task = Json.num(s.get("user_tasks", r.intParam("id")), "task");
            return s.collection(r, byName(r, s.where("user_tasks", ut -> Json.num(ut, "task") == task
                    && !"available".equals(Json.str(ut, "status"))).stream().map(ut -> Json.num(ut, "user")).distinct()
                    .map(v::userById).toList()));
        });
        // A post's author and the authors of its comments.
        server.get("api/posts/{id}/participants", r -> {
            JsonObject post = s.get("posts", r.intParam("id"));
            Set<Integer> ids = new LinkedHashSet<>(List.of(Json.num(post, "author")));
            s.where("comments", c -> Json.num(c, "post") == Json.num(post, "id")).forEach(c -> ids.add(Json.num(c, "author")));
            return s.collection(r, byName(r, ids.stream().map(v::userById).toList()));
        });
    }

    /** Keeps the users whose full name contains the full_name query, ignoring case (badge holders too). */
    static List<JsonObject> byName(Req r, List<JsonObject> users) {
        String f = r.q("full_name");
        if (f == null || f.isBlank()) return users;
        String needle = f.trim().toLowerCase(Locale.ROOT);
        return users.stream().filter(u -> Json.str(u, "full_name").toLowerCase(Locale.ROOT).contains(needle)).toList();
    }
}
