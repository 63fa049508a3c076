/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * Turns stored rows into the JSON the app's entities read (snake_case keys, "@id" IRIs),
 * computing counts and per-user flags from the store on every read.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Views {
    private final Store s;

    Views(Store store) {
        this.s = store;
    }

    static String iri(String collection, Object id) {
        return "/api/" + collection + "/" + id;
    }

    // ---- users ----

    /** A user as UserEntity / ProfileEntity / MemberEntity read it; never the password. */
    JsonObject user(JsonObject u) {
        if (u == null) return null;
        JsonObject o = u.deepCopy();
        for (String k : new String[]{"password", "team", "devices", "preferences", "activation_code", "reset_code"}) o.remove(k);
        int id = Json.num(u, "id");
        o.addProperty("@id", iri("users", id));
        o.addProperty("@type", "User");
        o.addProperty("full_name", (Json.str(u, "first_name") + " " + Json.str(u, "last_name")).trim());
        if (!o.has("online")) o.addProperty("online", false);
        if (!o.has("provisioning_member")) o.addProperty("provisioning_member", false);
        List<JsonObject> tasks = s.where("user_tasks", t -> Json.num(t, "user") == id);
        long completed = tasks.stream().filter(t -> "completed".equals(Json.str(t, "status"))).count();
        // Tasks with no user task yet count as available too.
        long available = s.table("tasks").size() - tasks.stream().filter(t -> !"available".equals(Json.str(t, "status"))).count();
        int badges = s.where("user_badges", b -> Json.num(b, "user") == id).size();
        long unread = s.where("messages", m -> Json.num(m, "sender") != id && !Json.has(Json.array(m, "read_by"), id)
                && isParticipant(s.find("conversations", Json.num(m, "conversation")), id)).size();
        o.add("counters", Json.obj("new_posts", 0, "new_messages", unread, "new_available_tasks", available));
        o.add("badges", Json.of(s.where("user_badges", b -> Json.num(b, "user") == id).stream()
                .map(b -> iri("badges", Json.num(b, "badge"))).toList()));
        o.addProperty("badges_count", badges);
        o.addProperty("badges_total", s.table("badges").size());
        o.addProperty("tasks_count", tasks.size());
        o.addProperty("tasks_completed_count", completed);
        o.add("kpi", Json.arr(List.of(
                Json.obj("value", String.valueOf(Json.num(u, "scores")), "type", "kpi.type.earned_points", "icon", null, "tooltip", "Points"),
                Json.obj("value", String.valueOf(completed), "type", "kpi.type.completed_tasks", "icon", null, "tooltip", "Completed tasks"),
                Json.obj("value", String.valueOf(badges), "type", "kpi.type.unlocked_badges", "icon", null, "tooltip", "Badges"))));
        o.addProperty("conversation_url", "/api/users/me/conversations?participant=" + id);
        return o;
    }

    JsonObject userById(int id) {
        return user(s.find("users", id));
    }

    static boolean isParticipant(JsonObject conversation, int userId) {
        return conversation != null && Json.has(Json.array(conversation, "participants"), userId);
    }

    // ---- communities ----

    JsonObject community(JsonObject c) {
        JsonObject o = c.deepCopy();
        int id = Json.num(c, "id");
        o.remove("members");
        o.remove("requests");
        o.addProperty("@id", iri("communities", id));
        o.addProperty("@type", "Community");
        o.addProperty("participants_count", Json.array(c, "members").size());
        o.addProperty("children_count", s.where("communities", x -> Json.num(x, "parent") == id).size());
        JsonObject group = s.find("community_groups", Json.num(c, "community_group"));
        o.add("community_group", group == null ? null : communityGroup(group));
        return o;
    }

    JsonObject communityGroup(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("@id", iri("community_groups", Json.num(g, "id")));
        o.addProperty("@type", "CommunityGroup");
        return o;
    }

    boolean isMember(JsonObject community, int userId) {
        return Json.has(Json.array(community, "members"), userId);
    }

    List<JsonObject> communitiesOf(int userId) {
        return s.where("communities", c -> isMember(c, userId));
    }

    // ---- posts and comments ----

    JsonObject post(JsonObject p, int me) {
        int id = Json.num(p, "id");
        List<JsonObject> comments = s.where("comments", c -> Json.num(c, "post") == id);
        Set<Integer> people = new HashSet<>();
        people.add(Json.num(p, "author"));
        comments.forEach(c -> people.add(Json.num(c, "author")));
        List<JsonObject> communities = new ArrayList<>();
        for (int cid : Json.ids(Json.array(p, "communities"))) {
            JsonObject c = s.find("communities", cid);
            if (c != null) communities.add(community(c));
        }
        return Json.obj("@id", iri("posts", id), "@type", "Post", "id", id,
                "author", userById(Json.num(p, "author")), "created_at", Json.str(p, "created_at"),
                "updated_at", Json.str(p, "updated_at"), "title", Json.str(p, "title"), "text", Json.str(p, "text"),
                "flags_count", Json.array(p, "flags").size(), "comments_count", comments.size(),
                "likes_count", Json.array(p, "likes").size(), "communities", Json.arr(communities),
                "participants_count", people.size(), "is_flagged_by_you", Json.has(Json.array(p, "flags"), me),
                "is_liked_by_you", Json.has(Json.array(p, "likes"), me));
    }

    JsonObject comment(JsonObject c, int me) {
        int id = Json.num(c, "id");
        int parent = Json.num(c, "parent");
        JsonObject task = c.has("task") ? s.find("tasks", Json.num(c, "task")) : null;
        JsonObject post = c.has("post") ? s.find("posts", Json.num(c, "post")) : null;
        return Json.obj("@id", iri("comments", id), "@type", "Comment", "id", id,
                "thread", parent == 0 ? null : iri("comments", parent), "parent", parent == 0 ? null : iri("comments", parent),
                "task", task == null ? null : taskRef(task), "post", post == null ? null : post(post, me),
                "author", userById(Json.num(c, "author")), "created_at", Json.str(c, "created_at"),
                "updated_at", Json.str(c, "updated_at"), "body", Json.str(c, "body"),
                "is_flagged_by_you", Json.has(Json.array(c, "flags"), me), "is_liked_by_you", Json.has(Json.array(c, "likes"), me),
                "is_deleted", false, "comments_count", s.where("comments", x -> Json.num(x, "parent") == id).size(),
                "flags_count", Json.array(c, "flags").size(), "likes_count", Json.array(c, "likes").size());
    }

    // ---- chat ----

    JsonObject message(JsonObject m, int me) {
        int id = Json.num(m, "id");
        return Json.obj("@id", iri("messages", id), "@type", "Message", "id", id,
                "sender", userById(Json.num(m, "sender")), "body", Json.str(m, "body"),
                "created_at", Json.str(m, "created_at"),
                "read", Json.num(m, "sender") == me || Json.has(Json.array(m, "read_by"), me),
                "conversation", iri("conversations", Json.num(m, "conversation")),
                "is_liked_by_you", Json.has(Json.array(m, "likes"), me), "likes_count", Json.array(m, "likes").size());
    }

    JsonObject conversation(JsonObject c, int me) {
        int id = Json.num(c, "id");
        List<JsonObject> msgs = s.where("messages", m -> Json.num(m, "conversation") == id);
        JsonObject last = msgs.stream().max((a, b) -> Json.str(a, "created_at").compareTo(Json.str(b, "created_at"))).orElse(null);
        long unread = msgs.stream().filter(m -> Json.num(m, "sender") != me && !Json.has(Json.array(m, "read_by"), me)).count();
        List<JsonObject> participants = Json.ids(Json.array(c, "participants")).stream().map(this::userById).toList();
        return Json.obj("@id", iri("conversations", id), "@type", "Conversation", "id", id,
                "title", Json.str(c, "title"), "creator", userById(Json.num(c, "creator")),
                "participants", Json.arr(participants), "last_message", last == null ? null : message(last, me),
                "unread_messages_count", unread,
                "updated_at", last == null ? Json.str(c, "created_at") : Json.str(last, "created_at"));
    }

    // ---- tasks ----

    JsonObject program(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("@id", iri("task_programs", Json.num(p, "id")));
        o.addProperty("@type", "TaskProgram");
        return o;
    }

    JsonObject taskRef(JsonObject t) {
        int id = Json.num(t, "id");
        JsonObject program = s.find("programs", Json.num(t, "program"));
        return Json.obj("@id", iri("tasks", id), "@type", "Task", "id", id, "title", Json.str(t, "title"),
                "action_titles", Json.array(t, "action_titles").deepCopy(), "status_titles", Json.array(t, "status_titles").deepCopy(),
                "task_program", program == null ? null : program(program),
                "comments_count", s.where("comments", c -> Json.num(c, "task") == id).size());
    }

    JsonObject unit(JsonObject unit, JsonObject userTask) {
        JsonObject o = unit.deepCopy();
        o.addProperty("@id", iri("unit_configs", Json.num(unit, "id")));
        o.addProperty("@type", "UnitConfig");
        if (!o.has("is_archival")) o.addProperty("is_archival", false);
        JsonObject cfg = o.getAsJsonObject("internal_config");
        if (cfg != null && cfg.has("fields")) {
            // Report fields are read both as "type" and as "fieldType".
            for (JsonElement f : cfg.getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject();
                field.addProperty("fieldType", Json.str(field, "type"));
            }
        }
        if (userTask != null) {
            List<JsonObject> results = resultsOf(Json.num(userTask, "id"), Json.num(unit, "id"));
            o.add("unit_results", Json.arr(results.stream().map(r -> unitResult(r, false)).toList()));
            o.addProperty("editable", isOpen(userTask));
        }
        return o;
    }

    static boolean isOpen(JsonObject userTask) {
        String st = Json.str(userTask, "status");
        return "available".equals(st) || "in_progress".equals(st);
    }

    List<JsonObject> resultsOf(int userTaskId, int unitId) {
        return s.where("unit_results", r -> Json.num(r, "user_task") == userTaskId && (unitId == 0 || Json.num(r, "unit") == unitId));
    }

    JsonObject unitResult(JsonObject r, boolean withUnit) {
        int id = Json.num(r, "id");
        String status = Json.str(r, "status");
        JsonObject o = Json.obj("@id", iri("unit_results", id), "@type", "UnitResult", "id", id,
                "user_task", iri("user_tasks", Json.num(r, "user_task")), "data", r.get("data"),
                "status", status, "points", Json.num(r, "points"),
                "editable", "draft".equals(status) || "new".equals(status),
                "@workflow_transitions", Json.of(resultTransitions(r)),
                "created_at", Json.str(r, "created_at"), "updated_at", Json.str(r, "updated_at"),
                "retry_attempts_left", r.get("retry_attempts_left"), "reject_reason", Json.str(r, "reject_reason"));
        JsonObject[] owner = unitOwner(Json.num(r, "unit"));
        if (withUnit || owner != null) o.add("unit_config", owner == null ? null : unit(owner[1], null));
        return o;
    }

    /** What the owner may do with a result: a draft is saved again or submitted; a rejection with attempts left is retried. */
    private List<String> resultTransitions(JsonObject r) {
        String status = Json.str(r, "status");
        JsonObject ut = s.find("user_tasks", Json.num(r, "user_task"));
        if (ut == null || !isOpen(ut)) return List.of();
        if ("draft".equals(status) || "new".equals(status)) return List.of("submit", "save_draft");
        JsonElement left = r.get("retry_attempts_left");
        boolean attemptsLeft = left == null || left.isJsonNull() || left.getAsInt() > 0;
        return "rejected".equals(status) && attemptsLeft ? List.of("retry") : List.of();
    }

    /** The task and unit rows of a unit id, or null. */
    JsonObject[] unitOwner(int unitId) {
        for (JsonObject t : s.table("tasks")) {
            for (JsonElement u : Json.array(t, "units")) {
                if (Json.num(u.getAsJsonObject(), "id") == unitId) return new JsonObject[]{t, u.getAsJsonObject()};
            }
        }
        return null;
    }

    JsonObject userTask(JsonObject ut) {
        int id = Json.num(ut, "id");
        JsonObject t = s.get("tasks", Json.num(ut, "task"));
        int tid = Json.num(t, "id");
        JsonObject program = s.find("programs", Json.num(t, "program"));
        List<JsonObject> units = new ArrayList<>();
        int maxPoints = 0;
        int required = 0;
        int requiredDone = 0;
        for (JsonElement e : Json.array(t, "units")) {
            JsonObject u = e.getAsJsonObject();
            units.add(unit(u, ut));
            maxPoints += Json.num(u, "scores");
            if (Json.bool(u, "is_required")) {
                required++;
                if (resultsOf(id, Json.num(u, "id")).stream().anyMatch(r -> "approved".equals(Json.str(r, "status")))) requiredDone++;
            }
        }
        String status = Json.str(ut, "status");
        List<JsonObject> all = s.where("user_tasks", x -> Json.num(x, "task") == tid);
        long done = all.stream().filter(x -> "completed".equals(Json.str(x, "status"))).count();
        List<String> transitions = switch (status) {
            case "available" -> List.of("start");
            case "in_progress" -> requiredDone == required ? List.of("complete", "stop") : List.of("stop");
            default -> List.of();
        };
        List<String> tags = Json.ids(Json.array(t, "tags")).stream().map(x -> iri("tags", x)).toList();
        JsonObject o = Json.obj("@id", iri("user_tasks", id), "@type", "UserTask", "id", id,
                "task", taskRef(t), "title", Json.str(t, "title"), "summary", Json.str(t, "summary"),
                "description", Json.str(t, "description"), "scores", Json.num(t, "scores"),
                "due_date", Json.str(t, "due_date"), "status", status, "unit_configs", Json.arr(units),
                "min_points_for_completion", Json.num(t, "min_points_for_completion"),
                "max_points_for_completion", maxPoints, "points_awarded", Json.num(ut, "points_awarded"),
                "progress_by_units", required == 0 ? 0 : requiredDone * 100 / required,
                "background", Json.str(t, "background"), "tags", Json.of(tags),
                "@workflow_transitions", Json.of(transitions), "users_count", all.size(),
                "users_complete_percent", all.isEmpty() ? "0" : String.valueOf(done * 100 / all.size()),
                "recurring", Json.bool(t, "recurring"), "recurring_interval", Json.str(t, "recurring_interval"),
                "cooldown_until", null, "finished", "completed".equals(status) || "failed".equals(status),
                "fail_reason", Json.str(ut, "fail_reason"), "history_records", Json.array(ut, "history").deepCopy(),
                "user", Json.obj("@id", iri("users", Json.num(ut, "user")), "id", Json.num(ut, "user")),
                "unit_results", Json.arr(resultsOf(id, 0).stream().map(r -> unitResult(r, true)).toList()),
                "display_when_locked", Json.bool(t, "display_when_locked"), "featured", Json.bool(t, "featured"),
                "action_titles", Json.array(t, "action_titles").deepCopy(), "status_titles", Json.array(t, "status_titles").deepCopy(),
                "task_program", program == null ? null : program(program),
                "last_updated_date", Json.str(ut, "updated_at"), "updated_at", Json.str(ut, "updated_at"),
                "show_unlocking_clues", Json.str(t, "unlocking_clues") != null, "unlocking_clues", Json.str(t, "unlocking_clues"),
                "locked", Json.bool(t, "locked"));
        JsonObject owner = s.find("users", Json.num(ut, "user"));
        if (owner != null) o.add("user", user(owner));
        return o;
    }

    /** A "tasks_models" entry: the task's id with the user's task as its item. */
    JsonObject combined(JsonObject ut) {
        int tid = Json.num(ut, "task");
        return Json.obj("@id", "/api/me/tasks_models/" + tid, "@type", "TaskModel", "id", tid,
                "item", userTask(ut), "updated_at", Json.str(ut, "updated_at"));
    }

    // ---- recognition and content ----

    JsonObject badge(JsonObject b, int userId) {
        int id = Json.num(b, "id");
        JsonObject won = s.where("user_badges", x -> Json.num(x, "user") == userId && Json.num(x, "badge") == id)
                .stream().findFirst().orElse(null);
        JsonObject o = b.deepCopy();
        o.addProperty("@id", iri("badges", id));
        o.addProperty("@type", "Badge");
        o.addProperty("is_unlocked", won != null);
        o.addProperty("unlocked_at", Json.str(won, "unlocked_at"));
        o.addProperty("unlocked_at_formatted", won == null ? null : Json.str(won, "unlocked_at").substring(0, 10));
        if (!o.has("show_people_who_unlocked_the_badge")) o.addProperty("show_people_who_unlocked_the_badge", true);
        return o;
    }

    JsonObject file(JsonObject f) {
        if (f == null) return null;
        String id = Json.str(f, "id");
        JsonObject o = f.deepCopy();
        o.remove("owner");
        o.addProperty("@id", "/api/files/" + id);
        o.addProperty("@type", "File");
        o.addProperty("size", s.fileBytes.getOrDefault(id, new byte[0]).length);
        o.addProperty("storage", "local");
        o.addProperty("path", id + "/" + Json.str(f, "original_name"));
        o.addProperty("url", s.baseUrl + "files/" + id + "/" + Json.str(f, "original_name"));
        o.add("author", userById(Json.num(f, "owner")));
        return o;
    }

    JsonObject fileById(String id) {
        for (JsonObject f : s.table("files")) if (id != null && id.equals(Json.str(f, "id"))) return f;
        return null;
    }

    JsonObject libraryItem(JsonObject i) {
        int id = Json.num(i, "id");
        List<JsonObject> children = s.where("library", x -> Json.num(x, "parent") == id);
        int parent = Json.num(i, "parent");
        List<JsonObject> shared = Json.ids(Json.array(i, "shared_communities")).stream()
                .map(c -> s.find("communities", c)).filter(c -> c != null).map(this::community).toList();
        JsonObject o = i.deepCopy();
        o.addProperty("@id", iri("digital_library/items", id));
        o.addProperty("@type", "DigitalLibraryItem");
        o.add("file", file(fileById(Json.str(i, "file"))));
        o.addProperty("owner_id", Json.num(i, "owner"));
        o.add("owner", userById(Json.num(i, "owner")));
        o.add("parent_id", parent == 0 ? null : Json.of(parent));
        o.add("parent", parent == 0 ? null : Json.of(iri("digital_library/items", parent)));
        o.addProperty("children_count", children.size());
        o.addProperty("children_files_count", children.stream().filter(c -> !Json.bool(c, "is_dir")).count());
        o.addProperty("children_directories_count", children.stream().filter(c -> Json.bool(c, "is_dir")).count());
        o.add("shared_communities", Json.arr(shared));
        if (!o.has("shared_groups")) o.add("shared_groups", new JsonArray());
        if (!o.has("shared_roles")) o.add("shared_roles", new JsonArray());
        return o;
    }

    JsonObject helpPage(JsonObject h) {
        int id = Json.num(h, "id");
        JsonObject o = h.deepCopy();
        o.addProperty("@id", iri("help_pages", id));
        o.addProperty("@type", "HelpPage");
        o.add("children", Json.arr(s.where("help_pages", x -> Json.num(x, "parent") == id).stream().map(this::helpPage).toList()));
        return o;
    }

    JsonObject notification(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("@id", iri("notifications", Json.num(n, "id")));
        o.addProperty("user", iri("users", Json.num(n, "user")));
        // The server sends absolute links; the data file holds them relative to the stand-in.
        for (String key : new String[] {"targetLink", "notificationLink"}) {
            String link = Json.str(n, key);
            if (link != null && link.startsWith("/")) o.addProperty(key, s.baseUrl + link.substring(1));
        }
        return o;
    }
}
