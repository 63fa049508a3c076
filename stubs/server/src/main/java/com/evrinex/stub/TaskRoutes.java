/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * Task programs, the user's tasks and their lists, unit results (quiz scoring, report forms,
 * files, SCORM, e-mail units), the task's status, stats, the manager's review and dashboard.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import static com.evrinex.stub.StubServer.Fail;
import static com.evrinex.stub.StubServer.Req;

final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        Views v = new Views(s);

        server.get("api/users/me/task_programs", r -> s.whole(r, s.table("programs").stream().map(v::program).toList()));
        server.get("api/task_programs/{id}", r -> v.program(s.get("programs", r.intParam("id"))));
        server.get("api/tags/for-tasks", r -> s.whole(r, s.table("tags").stream().map(t -> {
            JsonObject o = t.deepCopy();
            o.addProperty("@id", Views.iri("tags", Json.num(t, "id")));
            return o;
        }).toList()));

        // The task lists: "tasks_models" wrap each user task as an item.
        server.get("api/me/tasks_models", r -> {
            Stream<JsonObject> list = filtered(s, r, mine(s, r.user).stream(), "braraNia[]", "tag[]");
            if ("true".equals(r.q("featured"))) list = list.filter(ut -> Json.bool(task(s, ut), "featured"));
            return s.collection(r, sortByUpdate(list).map(v::combined).toList());
        });
        server.get("api/me/history_tasks", r -> s.collection(r, filtered(s, r,
                mine(s, r.user).stream().filter(ut -> !"available".equals(Json.str(ut, "status"))), "braraNia[]", "tag[]")
                .map(v::combined).toList()));
        server.get("api/user_task/me/grouped", r -> {
            boolean hideInactive = "true".equals(r.q("hide-inactive"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject p : s.table("programs")) {
                int pid = Json.num(p, "id");
                List<JsonObject> tasks = mine(s, r.user).stream().filter(ut -> Json.num(task(s, ut), "program") == pid).toList();
                long active = tasks.stream().filter(Views::isOpen).count();
                long completed = tasks.stream().filter(ut -> "completed".equals(Json.str(ut, "status"))).count();
                if (tasks.isEmpty() || (hideInactive && active == 0)) continue;
                groups.add(Json.obj("@id", "/api/user_task/me/grouped/" + pid, "@type", "UserTaskGroup", "id", pid,
                        "program", v.program(p), "combined_tasks", Json.arr(tasks.stream().map(v::combined).toList()),
                        "user_task_left_count", active, "active_tasks_count", active, "completed_tasks_count", completed));
            }
            return s.whole(r, groups);
        });
        server.get("api/users/me/user_tasks", r -> {
            Stream<JsonObject> list = filtered(s, r, mine(s, r.user).stream(), "task.braraNia[]", "task.tags[]");
            if (r.q("task.id") != null) list = list.filter(ut -> String.valueOf(Json.num(ut, "task")).equals(r.q("task.id")));
            return s.collection(r, sortByUpdate(list).map(v::userTask).toList());
        });
        server.get("api/user_tasks/{id}", r -> v.userTask(own(s, r)));
        server.get("api/users/{id}/suggested", r -> {
            JsonObject ut = own(s, r);
            int program = Json.num(task(s, ut), "program");
            return s.collection(r, mine(s, r.user).stream().filter(x -> Json.num(x, "id") != Json.num(ut, "id")
                    && "available".equals(Json.str(x, "status")) && Json.num(task(s, x), "program") == program).map(v::combined).toList());
        });
        server.put("api/user_tasks/{id}/start", r -> {
            JsonObject ut = own(s, r);
            if (!"available".equals(Json.str(ut, "status"))) throw new Fail(400, "Bad Request", "The task was already started.");
            setStatus(ut, "in_progress", "start");
            return v.userTask(ut);
        });
        server.put("api/user_tasks/{id}/complete", r -> {
            JsonObject ut = own(s, r);
            if (!Views.isOpen(ut)) throw new Fail(400, "Bad Request", "The task is already finished.");
            if (!requiredApproved(s, v, ut)) throw new Fail(400, "Bad Request", "Every required part must be completed first.");
            complete(s, ut);
            return v.userTask(ut);
        });
        server.get("api/users/me/user_tasks/stats", r -> stats(s, r.user));
        server.get("api/users/{id}/user_tasks/stats", r -> stats(s, s.get("users", r.intParam("id"))));

        // Unit results: drafts, submissions, retries.
        server.post("api/unit_results/submit", r -> v.unitResult(submit(s, v, r, null, "submit"), true));
        server.put("api/unit_results/{id}/submit", r -> v.unitResult(submit(s, v, r, result(s, r), "submit"), true));
        server.put("api/unit_results/{id}/retry", r -> v.unitResult(submit(s, v, r, null, "retry"), true));
        server.post("api/unit_results/save_draft", r -> v.unitResult(submit(s, v, r, null, "draft"), true));
        server.put("api/unit_results/{id}/save_draft", r -> v.unitResult(submit(s, v, r, result(s, r), "draft"), true));
        server.post("api/unit_results/external_link", r -> v.unitResult(submit(s, v, r, null, "link"), true));
        server.put("api/unit_results/{id}/external_link", r -> v.unitResult(submit(s, v, r, result(s, r), "link"), true));
        server.post("api/unit_results/file_upload", r -> v.file(ContentRoutes.upload(s, r)));

        // The SCORM player the app opens in a WebView, signed in by the token in its URL: opening it
        // starts an attempt ("new" result), its finish button completes the course.
        server.route("GET", "task/{id}/unit/{unit}/scorm/player", true, r -> {
            JsonObject res = scormAttempt(s, v, r);
            return AccountRoutes.page(Json.str(v.unitOwner(Json.num(res, "unit"))[1], "title"), "<form method='post' action='/task/"
                    + r.param("id") + "/unit/" + r.param("unit") + "/scorm/finish?access_token=" + r.q("access_token")
                    + "'><button type='submit'>Finish the course</button></form>");
        });
        server.route("POST", "task/{id}/unit/{unit}/scorm/finish", true, r -> {
            JsonObject res = scormAttempt(s, v, r);
            JsonObject unit = v.unitOwner(Json.num(res, "unit"))[1];
            res.addProperty("status", "approved");
            res.addProperty("points", Json.num(unit, "scores"));
            res.addProperty("updated_at", Json.now());
            update(s, v, s.get("user_tasks", Json.num(res, "user_task")));
            return AccountRoutes.page(Json.str(unit, "title"), "<p>Course finished.</p>");
        });
        server.route("GET", "scorm/player/{course}", true, r -> {
            scormUser(s, r);
            return AccountRoutes.page(r.param("course"), "<p>Review mode: your result stays as it is.</p>");
        });

        // The manager's side: reports to review, and the team's activity.
        server.get("api/unit_results/reviewable", r -> s.collection(r, s.where("unit_results",
                x -> "in_review".equals(Json.str(x, "status")) && team(s, r.user).contains(ownerOf(s, x)))
                .stream().map(x -> review(s, v, x)).toList()));
        server.put("api/unit_results/{id}/approve", r -> {
            JsonObject res = reviewable(s, r);
            JsonObject[] owner = v.unitOwner(Json.num(res, "unit"));
            decide(s, v, res, "approved", owner == null ? 0 : Json.num(owner[1], "scores"), null);
            return Json.obj();
        });
        server.put("api/unit_results/{id}/reject", r -> {
            JsonObject res = reviewable(s, r);
            decide(s, v, res, "rejected", 0, Json.str(r.obj(), "reject_reason"));
            return Json.obj();
        });
        server.get("api/user_tasks/activity", r -> s.collection(r, sortByUpdate(s.where("user_tasks",
                ut -> team(s, r.user).contains(Json.num(ut, "user")) && !"available".equals(Json.str(ut, "status"))).stream())
                .map(v::userTask).toList()));
    }

    // ---- the user's tasks ----

    /** The user's tasks, creating an "available" one for each task the user has none of yet. */
    static List<JsonObject> mine(Store s, JsonObject user) {
        int uid = Json.num(user, "id");
        for (JsonObject t : s.table("tasks")) {
            int tid = Json.num(t, "id");
            if (s.where("user_tasks", ut -> Json.num(ut, "user") == uid && Json.num(ut, "task") == tid).isEmpty()) {
                s.insert("user_tasks", Json.obj("task", tid, "user", uid, "status", "available",
                        "created_at", Json.str(t, "created_at"), "updated_at", Json.str(t, "created_at"), "points_awarded", 0));
            }
        }
        return s.where("user_tasks", ut -> Json.num(ut, "user") == uid);
    }

    static JsonObject task(Store s, JsonObject userTask) {
        return s.get("tasks", Json.num(userTask, "task"));
    }

    /** Filters by status[], finished, locked and the named program and tag parameters (ids). */
    private static Stream<JsonObject> filtered(Store s, Req r, Stream<JsonObject> list, String programKey, String tagKey) {
        List<String> statuses = r.qAll("status[]");
        if (!statuses.isEmpty()) list = list.filter(ut -> statuses.contains(Json.str(ut, "status")));
        List<String> programs = r.qAll(programKey);
        if (!programs.isEmpty()) list = list.filter(ut -> programs.stream().anyMatch(p -> Json.ref(Json.of(p)) == Json.num(task(s, ut), "program")));
        List<String> tags = r.qAll(tagKey);
        if (!tags.isEmpty()) list = list.filter(ut -> tags.stream().anyMatch(t -> Json.has(Json.array(task(s, ut), "tags"), Json.ref(Json.of(t)))));
        if (r.q("finished") != null) {
            boolean finished = r.q("finished").equals("1") || r.q("finished").equals("true");
            list = list.filter(ut -> Views.isOpen(ut) != finished);
        }
        if (r.q("locked") != null) list = list.filter(ut -> Json.bool(task(s, ut), "locked") == Boolean.parseBoolean(r.q("locked")));
        return list;
    }

    private static Stream<JsonObject> sortByUpdate(Stream<JsonObject> list) {
        return list.sorted((a, b) -> String.valueOf(Json.str(b, "updated_at")).compareTo(String.valueOf(Json.str(a, "updated_at"))));
    }

    private static JsonObject own(Store s, Req r) {
        JsonObject ut = s.get("user_tasks", r.intParam("id"));
        if (Json.num(ut, "user") != r.userId() && !team(s, r.user).contains(Json.num(ut, "user"))) {
            throw new Fail(403, "Forbidden", "This task belongs to another user.");
        }
        return ut;
    }

    private static void setStatus(JsonObject ut, String status, String transition) {
        ut.addProperty("status", status);
        ut.addProperty("updated_at", Json.now());
        JsonArray history = Json.array(ut, "history");
        history.add(Json.obj("id", history.size() + 1, "status", status, "transition", transition, "createdAt", Json.now()));
    }

    private static boolean requiredApproved(Store s, Views v, JsonObject ut) {
        for (JsonElement e : Json.array(task(s, ut), "units")) {
            JsonObject unit = e.getAsJsonObject();
            if (Json.bool(unit, "is_required") && v.resultsOf(Json.num(ut, "id"), Json.num(unit, "id")).stream()
                    .noneMatch(x -> "approved".equals(Json.str(x, "status")))) return false;
        }
        return true;
    }

    /** Completes the task once: awards its points to the user and tells the user. */
    private static void complete(Store s, JsonObject ut) {
        JsonObject t = task(s, ut);
        int points = s.where("unit_results", x -> Json.num(x, "user_task") == Json.num(ut, "id")
                && "approved".equals(Json.str(x, "status"))).stream().mapToInt(x -> Json.num(x, "points")).sum();
        ut.addProperty("points_awarded", points + Json.num(t, "scores"));
        setStatus(ut, "completed", "complete");
        JsonObject user = s.get("users", Json.num(ut, "user"));
        user.addProperty("scores", Json.num(user, "scores") + Json.num(ut, "points_awarded"));
        ContentRoutes.awardBadges(s, Json.num(user, "id"));
        SocialRoutes.notify(s, Json.num(user, "id"), "ext.task.completed", Json.obj("title", Json.str(t, "title"),
                "task", Json.obj("title", Json.str(t, "title")), "pointsReceived", Json.num(ut, "points_awarded")),
                "/user-tasks/" + Json.num(ut, "id"));
    }

    /** Re-reads the task after a result changed: in progress (completed by the user's "complete" once every required part is approved), or failed. */
    private static void update(Store s, Views v, JsonObject ut) {
        ContentRoutes.awardBadges(s, Json.num(ut, "user"));
        if (!Views.isOpen(ut)) return;
        for (JsonElement e : Json.array(task(s, ut), "units")) {
            JsonObject unit = e.getAsJsonObject();
            Integer allowed = unit.has("allowed_attempts_count") && !unit.get("allowed_attempts_count").isJsonNull()
                    ? Json.num(unit, "allowed_attempts_count") : null;
            List<JsonObject> results = v.resultsOf(Json.num(ut, "id"), Json.num(unit, "id"));
            if (Json.bool(unit, "is_required") && allowed != null && results.size() >= allowed
                    && results.stream().allMatch(x -> "rejected".equals(Json.str(x, "status")))) {
                ut.addProperty("fail_reason", "attempts");
                setStatus(ut, "failed", "fail");
                SocialRoutes.notify(s, Json.num(ut, "user"), "ext.task.failed", Json.obj("title", Json.str(task(s, ut), "title"),
                        "task", Json.obj("title", Json.str(task(s, ut), "title"))), "/user-tasks/" + Json.num(ut, "id"));
                return;
            }
        }
        if ("available".equals(Json.str(ut, "status"))) setStatus(ut, "in_progress", "start");
        else ut.addProperty("updated_at", Json.now());
    }

    private static JsonObject result(Store s, Req r) {
        JsonObject res = s.get("unit_results", r.intParam("id"));
        if (ownerOf(s, res) != r.userId()) throw new Fail(403, "Forbidden", "This result belongs to another user.");
        return res;
    }

    /**
     * Saves or submits a unit's result. mode: "draft" keeps it as a draft, "link" records an
     * external link, "submit"/"retry" check and grade it: a quiz is scored at once, a report
     * form waits for the manager's review, other units are accepted.
     */
    private static JsonObject submit(Store s, Views v, Req r, JsonObject existing, String mode) {
        JsonObject b = r.obj();
        int utId = existing != null ? Json.num(existing, "user_task") : Json.ref(b.get("user_task"));
        JsonObject ut = s.get("user_tasks", utId);
        if (Json.num(ut, "user") != r.userId()) throw new Fail(403, "Forbidden", "This task belongs to another user.");
        if (!Views.isOpen(ut)) throw new Fail(400, "Bad Request", "This task is finished.");
        int unitId = existing != null ? Json.num(existing, "unit") : Json.ref(b.get("unit_config"));
        JsonObject[] owner = v.unitOwner(unitId);
        if (owner == null || Json.num(owner[0], "id") != Json.num(ut, "task")) throw Fail.violations("unit_config", "This unit is not part of the task.");
        JsonObject unit = owner[1];
        JsonElement data = b.has("data") && !b.get("data").isJsonNull() ? b.get("data") : existing == null ? new JsonObject() : existing.get("data");
        List<JsonObject> previous = v.resultsOf(utId, unitId);
        JsonObject res = existing;
        if (res == null && !mode.equals("retry")) {
            res = previous.stream().filter(x -> "draft".equals(Json.str(x, "status")) || "new".equals(Json.str(x, "status"))).findFirst().orElse(null);
        }
        if (mode.equals("retry") && r.params.containsKey("id")) result(s, r);
        boolean fresh = res == null;
        if (fresh) res = Json.obj("user_task", utId, "unit", unitId, "created_at", Json.now(), "points", 0);
        res.add("data", data);
        res.addProperty("updated_at", Json.now());
        switch (mode) {
            case "draft" -> res.addProperty("status", "draft");
            case "link" -> res.addProperty("status", "new");
            default -> grade(s, unit, res, previous, fresh);
        }
        if (fresh) s.insert("unit_results", res);
        if (!mode.equals("draft") && !mode.equals("link")) {
            if ("in_review".equals(Json.str(res, "status"))) {
                JsonObject user = s.get("users", Json.num(ut, "user"));
                SocialRoutes.notify(s, Json.num(user, "id"), "ext.task.unit_result.in_review", Json.obj("title", Json.str(unit, "title"),
                        "task", Json.obj("title", Json.str(task(s, ut), "title")), "unitConfig", Json.obj("title", Json.str(unit, "title")),
                        "pointsPending", Json.num(unit, "scores")), "/user-tasks/" + utId);
                for (JsonObject m : s.where("users", m -> Json.has(Json.array(m, "team"), Json.num(user, "id")))) {
                    SocialRoutes.notify(s, Json.num(m, "id"), "ext.task.unit_result.in_review", Json.obj("title", Json.str(unit, "title"),
                            "task", Json.obj("title", Json.str(task(s, ut), "title")), "submitter", Json.obj("fullName",
                                    Json.str(user, "first_name") + " " + Json.str(user, "last_name"))), "/report-review");
                }
            }
            update(s, v, ut);
        } else if ("available".equals(Json.str(ut, "status"))) {
            setStatus(ut, "in_progress", "start");
        }
        return res;
    }

    private static void grade(Store s, JsonObject unit, JsonObject res, List<JsonObject> previous, boolean fresh) {
        JsonObject cfg = unit.has("internal_config") ? unit.getAsJsonObject("internal_config") : new JsonObject();
        JsonObject data = res.get("data").isJsonObject() ? res.getAsJsonObject("data") : new JsonObject();
        int attempts = (int) previous.stream().filter(x -> !"draft".equals(Json.str(x, "status")) && !"new".equals(Json.str(x, "status"))).count() + 1;
        if (unit.has("allowed_attempts_count") && !unit.get("allowed_attempts_count").isJsonNull()) {
            int allowed = Json.num(unit, "allowed_attempts_count");
            if (attempts > allowed) throw new Fail(400, "Bad Request", "No attempts are left for this part.");
            res.addProperty("retry_attempts_left", allowed - attempts);
        }
        switch (Json.str(unit, "type")) {
            case "quiz" -> {
                JsonArray questions = Json.array(cfg, "questions");
                int correct = 0;
                for (JsonElement q : questions) {
                    JsonObject question = q.getAsJsonObject();
                    Set<Integer> right = new HashSet<>();
                    JsonArray options = Json.array(question, "options");
                    for (int i = 0; i < options.size(); i++) if (Json.bool(options.get(i).getAsJsonObject(), "is_correct")) right.add(i);
                    Set<Integer> given = new HashSet<>();
                    JsonElement answer = data.get(Json.str(question, "uuid"));
                    if (answer == null || answer.isJsonNull()) throw Fail.violations(Json.str(question, "uuid"), "Please answer every question.");
                    if (answer.isJsonArray()) answer.getAsJsonArray().forEach(a -> given.add(a.getAsInt()));
                    else given.add(answer.getAsInt());
                    if (given.equals(right)) correct++;
                }
                int needed = Json.num(cfg, "requiredCorrectAnswersCount") > 0 ? Json.num(cfg, "requiredCorrectAnswersCount") : questions.size();
                boolean passed = correct >= needed;
                res.addProperty("status", passed ? "approved" : "rejected");
                res.addProperty("points", passed ? Json.num(unit, "scores") : 0);
                res.addProperty("correct_answers_count", correct);
            }
            case "report" -> {
                for (JsonElement f : Json.array(cfg, "fields")) {
                    JsonObject field = f.getAsJsonObject();
                    JsonElement value = data.get(Json.str(field, "uuid"));
                    boolean empty = value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().isBlank())
                            || (value.isJsonArray() && value.getAsJsonArray().isEmpty());
                    if (Json.bool(field, "is_required") && empty) throw Fail.violations(Json.str(field, "uuid"), "This value should not be blank.");
                }
                res.addProperty("status", "in_review");
                res.addProperty("points", 0);
            }
            case "email" -> {
                if (data.has("recipients") || cfg.has("recipients")) {
                    String body = data.has("body") ? Json.str(data, "body") : Json.str(cfg, "body");
                    if (body == null || body.isBlank()) throw Fail.violations("body", "This value should not be blank.");
                    // Sent from the user's linked account: kept in the outbox like every mail of the stand-in.
                    String subject = data.has("subject") ? Json.str(data, "subject") : Json.str(cfg, "subject");
                    for (JsonElement to : Json.array(data.has("recipients") ? data : cfg, "recipients")) AccountRoutes.mail(s, to.getAsString(), subject, body);
                }
                res.addProperty("status", "approved");
                res.addProperty("points", Json.num(unit, "scores"));
            }
            default -> {
                res.addProperty("status", "approved");
                res.addProperty("points", Json.num(unit, "scores"));
            }
        }
    }

    // ---- SCORM ----

    private static JsonObject scormUser(Store s, Req r) {
        long[] session = r.q("access_token") == null ? null : s.accessTokens.get(r.q("access_token"));
        if (session == null || session[1] < System.currentTimeMillis()) throw Fail.oauth(401, "invalid_grant", "The access token provided is invalid.");
        return s.get("users", (int) session[0]);
    }

    /** The player's attempt: the result named by the app's header, else the open one, else a new one. */
    private static JsonObject scormAttempt(Store s, Views v, Req r) {
        r.user = scormUser(s, r);
        JsonObject ut = own(s, r);
        int unitId = Json.ref(Json.of(r.param("unit")));
        JsonObject[] owner = v.unitOwner(unitId);
        if (owner == null || Json.num(owner[0], "id") != Json.num(ut, "task")) throw new Fail(404, "Not Found", "This unit is not part of the task.");
        if (!Views.isOpen(ut)) throw new Fail(400, "Bad Request", "This task is finished.");
        String named = r.header("X-App-ScormPlayer-UnitResult");
        JsonObject res = v.resultsOf(Json.num(ut, "id"), unitId).stream().filter(x -> named != null
                ? named.equals(String.valueOf(Json.num(x, "id"))) : "new".equals(Json.str(x, "status"))).findFirst().orElse(null);
        if (res == null) {
            res = s.insert("unit_results", Json.obj("user_task", Json.num(ut, "id"), "unit", unitId, "status", "new", "points", 0,
                    "data", new JsonObject(), "created_at", Json.now(), "updated_at", Json.now()));
            update(s, v, ut);
        }
        return res;
    }

    // ---- the manager's side ----

    /** The ids of the users the manager leads ("team" in data.json); empty for other users. */
    static List<Integer> team(Store s, JsonObject user) {
        return Json.ids(Json.array(user, "team").deepCopy());
    }

    private static int ownerOf(Store s, JsonObject result) {
        JsonObject ut = s.find("user_tasks", Json.num(result, "user_task"));
        return ut == null ? 0 : Json.num(ut, "user");
    }

    private static JsonObject reviewable(Store s, Req r) {
        JsonObject res = s.get("unit_results", r.intParam("id"));
        if (!team(s, r.user).contains(ownerOf(s, res))) throw new Fail(403, "Forbidden", "Only the user's manager reviews this report.");
        if (!"in_review".equals(Json.str(res, "status"))) throw new Fail(400, "Bad Request", "This report was already reviewed.");
        return res;
    }

    private static void decide(Store s, Views v, JsonObject res, String status, int points, String reason) {
        res.addProperty("status", status);
        res.addProperty("points", points);
        res.addProperty("reject_reason", reason);
        res.addProperty("updated_at", Json.now());
        JsonObject ut = s.get("user_tasks", Json.num(res, "user_task"));
        JsonObject[] owner = v.unitOwner(Json.num(res, "unit"));
        String unitTitle = owner == null ? null : Json.str(owner[1], "title");
        SocialRoutes.notify(s, Json.num(ut, "user"), "ext.task.unit_result." + status, Json.obj("title", unitTitle,
                "task", Json.obj("title", Json.str(task(s, ut), "title")), "unitConfig", Json.obj("title", unitTitle),
                "pointsReceived", points, "text", reason), "/user-tasks/" + Json.num(ut, "id"));
        update(s, v, ut);
    }

    private static JsonObject review(Store s, Views v, JsonObject res) {
        JsonObject o = v.unitResult(res, true);
        JsonObject ut = s.get("user_tasks", Json.num(res, "user_task"));
        o.add("user_task", v.userTask(ut));
        o.add("user", v.userById(Json.num(ut, "user")));
        return o;
    }

    private static JsonObject stats(Store s, JsonObject user) {
        List<JsonObject> tasks = mine(s, user);
        return Json.obj("count", count(tasks, null), "availableCount", count(tasks, "available"),
                "inProgressCount", count(tasks, "in_progress"), "completedCount", count(tasks, "completed"),
                "failedCount", count(tasks, "failed"));
    }

    private static JsonObject count(List<JsonObject> tasks, String status) {
        List<JsonObject> some = tasks.stream().filter(t -> status == null || status.equals(Json.str(t, "status"))).toList();
        return Json.obj("total", some.size(), "distinct", some.stream().map(t -> Json.num(t, "task")).distinct().count());
    }
}
