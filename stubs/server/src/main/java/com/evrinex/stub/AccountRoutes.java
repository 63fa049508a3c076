/*
 * A stand-in for the company's REST server, written for this project's tests and start.
 * Sign-in (OAuth token endpoint, web sign-in page), the bearer check, sign-up, activation,
 * password recovery, rules, the start's config/translations/navigation, profile and settings.
 */
package com.evrinex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.evrinex.stub.StubServer.Fail;
import static com.evrinex.stub.StubServer.Req;

final class AccountRoutes {
    /** Lifetime of an access token, in seconds. */
    static final int TOKEN_LIFETIME = 3600;

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        Views v = new Views(s);

        // ---- the start: public config, translations, sign-up form ----
        server.route("GET", "api/public/config", true, r -> s.data.get("config"));
        server.route("GET", "api/public/translation/catalogue/{lang}", true, r -> catalogue(s, r.param("lang")));
        server.route("GET", "api/public/sign-up/config", true, r -> s.data.get("signup_config"));
        server.route("GET", "pages/{slug}", true, r -> page(s, r.param("slug")));
        // The app's terms_url and policy_url, under the base URL.
        server.route("GET", "terms", true, r -> page(s, "terms"));
        server.route("GET", "privacy-policy", true, r -> page(s, "privacy"));
        // Items marked managers_only show only to users who lead a team.
        server.get("api/mobile-navigation/items", r -> s.whole(r, s.table("navigation").stream()
                .filter(n -> (!n.has("enabled") || Json.bool(n, "enabled"))
                        && (!Json.bool(n, "managers_only") || !TaskRoutes.team(s, r.user).isEmpty()))
                .sorted(Comparator.comparingInt(n -> Json.num(n, "priority"))).map(n -> {
                    // The server sends absolute links; the data file holds them relative to the stand-in.
                    JsonObject o = n.deepCopy();
                    String url = Json.str(n, "url");
                    if (url != null && url.startsWith("/")) o.addProperty("url", s.baseUrl + url.substring(1));
                    return o;
                }).toList()));

        // ---- sign-in ----
        server.route("POST", "oauth/v2/token", true, r -> token(s, v, form(r)));
        server.route("POST", "api/sso/login", true, r -> {
            Integer id = s.signInCodes.remove(r.q("sso_token") == null ? "" : r.q("sso_token"));
            if (id == null) throw Fail.oauth(400, "invalid_grant", "The sign-in link is invalid or was already used");
            return issue(s, v, s.get("users", id));
        });
        server.route("GET", "oauth/v2/auth", true, r -> signInPage(r.q("redirect_uri"), null));
        server.route("POST", "oauth/v2/auth", true, r -> {
            Map<String, String> f = form(r);
            JsonObject u = byLogin(s, f.get("username"));
            if (u == null || !Json.str(u, "password").equals(f.get("password"))) {
                return signInPage(f.get("redirect_uri"), "Invalid username and password combination");
            }
            String code = UUID.randomUUID().toString();
            s.signInCodes.put(code, Json.num(u, "id"));
            String refresh = UUID.randomUUID().toString();
            s.refreshTokens.put(refresh, Json.num(u, "id"));
            String to = f.getOrDefault("redirect_uri", "evrinex://oauth");
            r.status = 302;
            return new StubServer.Raw(new byte[0], "text/plain", to + (to.contains("?") ? "&" : "?")
                    + "code=" + code + "&sso_token=" + code + "&refresh_token=" + refresh);
        });

        // ---- account creation and recovery ----
        server.route("POST", "api/public/sign-up", true, r -> signUp(s, v, r));
        server.route("POST", "api/public/recover_password", true, r -> {
            String email = Json.str(r.obj(), "email");
            if (email == null || email.isBlank()) throw Fail.violations("email", "This value should not be blank.");
            JsonObject u = byLogin(s, email.trim());
            if (u == null) throw Fail.violations("email", "No account uses this e-mail address.");
            String code = UUID.randomUUID().toString();
            u.addProperty("reset_code", code);
            mail(s, Json.str(u, "email"), "Password recovery", "Choose a new password: " + s.baseUrl + "reset-password/" + code);
            return Json.obj("email", Json.str(u, "email"), "message", "An e-mail with instructions was sent to " + Json.str(u, "email") + ".");
        });
        server.route("GET", "reset-password/{code}", true, r -> page("Choose a new password",
                "<form method='post'><input type='password' name='password'><button>Save</button></form>"));
        server.route("POST", "reset-password/{code}", true, r -> {
            JsonObject u = s.where("users", x -> r.param("code").equals(Json.str(x, "reset_code"))).stream().findFirst()
                    .orElseThrow(() -> new Fail(404, "Not Found", "This link is not valid"));
            String password = form(r).getOrDefault("password", "");
            if (password.length() < 6) return page("Choose a new password", "<p>At least 6 characters.</p>");
            u.addProperty("password", password);
            u.remove("reset_code");
            return page("Password changed", "<p>You can sign in with your new password.</p>");
        });
        server.post("api/users/resend-email-verification-email", r -> {
            if (Json.bool(r.user, "is_email_verified") && Json.bool(r.user, "is_activated")) {
                throw new Fail(400, "Bad Request", "This e-mail address is already verified.");
            }
            sendActivation(s, r.user);
            return null;
        });
        server.route("GET", "activate/{code}", true, r -> {
            JsonObject u = s.where("users", x -> r.param("code").equals(Json.str(x, "activation_code"))).stream().findFirst()
                    .orElseThrow(() -> new Fail(404, "Not Found", "This link is not valid"));
            u.addProperty("is_activated", true);
            u.addProperty("is_email_verified", true);
            u.remove("activation_code");
            return page("Account activated", "<p>Your e-mail address is verified. Return to the app.</p>");
        });
        server.route("GET", "stub/outbox", true, r -> s.whole(r, s.where("outbox",
                m -> r.q("to") == null || r.q("to").equalsIgnoreCase(Json.str(m, "to")))));
        server.post("api/users/me/rules_agree", r -> {
            r.user.addProperty("is_rules_agreed", true);
            return null;
        });

        // ---- me, profiles, devices ----
        server.get("api/users/me", r -> v.user(r.user));
        server.get("api/users/me/profile", r -> {
            // A language asked for that the server has becomes the user's: the app saves a chosen language this way.
            String locale = r.q("_locale");
            if (locale != null && Json.array(s.data.getAsJsonObject("config").getAsJsonObject("config"), "locales").contains(Json.of(locale))) r.user.addProperty("lang_code", locale);
            return v.user(r.user);
        });
        server.get("api/users/{id}/profile", r -> v.user(s.get("users", r.intParam("id"))));
        server.get("api/users/{id}", r -> v.user(s.get("users", r.intParam("id"))));
        server.put("api/users/me/profile", r -> {
            JsonObject b = r.obj();
            for (String k : new String[]{"first_name", "last_name"}) {
                if (b.has(k)) {
                    String value = Json.str(b, k);
                    if (value == null || value.isBlank()) throw Fail.violations(k, "This value should not be blank.");
                    r.user.addProperty(k, value.trim());
                }
            }
            if (b.has("lang_code")) r.user.addProperty("lang_code", Json.str(b, "lang_code"));
            if (b.has("user_data_attributes") && b.get("user_data_attributes").isJsonArray()) {
                JsonArray mine = Json.array(r.user, "user_data_attributes");
                for (JsonElement e : b.getAsJsonArray("user_data_attributes")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject def = s.where("data_attributes", d -> Json.num(d, "id") == Json.num(a, "id")
                            || (Json.str(d, "name") != null && Json.str(d, "name").equals(Json.str(a, "name")))).stream().findFirst().orElse(null);
                    if (def == null) continue;
                    if (Json.bool(def, "required") && (a.get("value") == null || a.get("value").isJsonNull())) {
                        throw Fail.violations(Json.str(def, "name"), "This value should not be blank.");
                    }
                    for (int i = mine.size() - 1; i >= 0; i--) {
                        if (Json.num(mine.get(i).getAsJsonObject(), "id") == Json.num(def, "id")) mine.remove(i);
                    }
                    JsonObject copy = def.deepCopy();
                    copy.add("value", kept(Json.str(def, "type"), a.get("value")));
                    mine.add(copy);
                }
            }
            return v.user(r.user);
        });
        server.get("api/data_attributes", r -> s.whole(r, s.table("data_attributes").stream().map(d -> {
            JsonObject o = d.deepCopy();
            o.addProperty("@id", Views.iri("data_attributes", Json.num(d, "id")));
            return o;
        }).toList()));
        server.post("api/users/me/devices", r -> {
            JsonObject b = r.obj();
            JsonArray devices = Json.array(r.user, "devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (String.valueOf(Json.str(devices.get(i).getAsJsonObject(), "firebaseToken")).equals(String.valueOf(Json.str(b, "firebaseToken")))) devices.remove(i);
            }
            devices.add(b);
            return null;
        });
        server.post("api/users/me/devices/unset_firebase_token", r -> {
            String t = Json.str(r.obj(), "token");
            JsonArray devices = Json.array(r.user, "devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                String known = Json.str(devices.get(i).getAsJsonObject(), "firebaseToken");
                if (t == null || t.equals(known)) devices.remove(i);
            }
            return null;
        });
        server.route("POST", "api/public/notifications/stat/push", true, r -> {
            s.insert("push_stats", Json.obj("stat", r.obj().get("statId"), "read_at", Json.now()));
            return null;
        });
        server.put("api/users/me/change_password", r -> {
            JsonObject b = r.obj();
            JsonElement np = b.get("newPassword");
            String first = np == null || np.isJsonNull() ? null : np.isJsonObject() ? Json.str(np.getAsJsonObject(), "first") : np.getAsString();
            String second = np != null && np.isJsonObject() ? Json.str(np.getAsJsonObject(), "second") : first;
            if (!Json.str(r.user, "password").equals(Json.str(b, "oldPassword"))) {
                throw Fail.violations("oldPassword", "This value should be the user's current password.");
            }
            if (first == null || first.length() < 6) throw Fail.violations("newPassword", "The password must have at least 6 characters.");
            if (!first.equals(second)) throw Fail.violations("newPassword", "The password fields must match.");
            r.user.addProperty("password", first);
            return null;
        });
        server.post("api/users/me/avatar", r -> {
            JsonObject f = ContentRoutes.upload(s, r);
            r.user.addProperty("avatar", Json.str(v.file(f), "url"));
            r.user.addProperty("use_profile_picture", true);
            return v.file(f);
        });
        server.post("api/users/me/cover", r -> {
            JsonObject f = ContentRoutes.upload(s, r);
            r.user.addProperty("cover", Json.str(v.file(f), "url"));
            return v.file(f);
        });

        // ---- settings ----
        server.get("api/users/me/notification_preferences", r -> preferences(s, r.user));
        server.put("api/users/me/notification_preferences", r -> {
            JsonObject b = r.obj();
            if (!b.has("preferences") || !b.get("preferences").isJsonArray()) throw Fail.violations("preferences", "This value should not be blank.");
            JsonObject stored = preferences(s, r.user);
            // Only enabled flags and frequencies change; the transports and types stay the server's.
            for (JsonElement sent : b.getAsJsonArray("preferences")) {
                JsonObject st = sent.getAsJsonObject();
                for (JsonElement have : stored.getAsJsonArray("preferences")) {
                    JsonObject h = have.getAsJsonObject();
                    if (!sameType(h, st, "transportType")) continue;
                    for (JsonElement sc : Json.array(st, "notificationConfigs")) {
                        for (JsonElement hc : Json.array(h, "notificationConfigs")) {
                            JsonObject sentCfg = sc.getAsJsonObject();
                            JsonObject cfg = hc.getAsJsonObject();
                            if (!sameType(cfg, sentCfg, "notificationType")) continue;
                            if (sentCfg.has("enabled")) cfg.addProperty("enabled", Json.bool(sentCfg, "enabled"));
                            if (sentCfg.has("frequency")) cfg.addProperty("frequency", Json.num(sentCfg, "frequency"));
                        }
                    }
                }
            }
            return stored;
        });
        server.get("api/users/me/identities", r -> s.whole(r, s.where("identities", i -> Json.num(i, "user") == r.userId())
                .stream().map(AccountRoutes::identity).toList()));
        for (String type : new String[]{"google", "facebook"}) {
            server.post("api/users/me/identities/bind/" + type, r -> {
                JsonObject b = r.obj();
                String proof = Json.str(b, "token") != null ? Json.str(b, "token") : Json.str(b, "code");
                if (proof == null || proof.isBlank()) throw Fail.violations("token", "This value should not be blank.");
                s.table("identities").removeIf(i -> Json.num(i, "user") == r.userId() && type.equals(Json.str(i, "type")));
                JsonObject row = s.insert("identities", Json.obj("user", r.userId(), "type", type,
                        "identity_id", type + "-" + r.userId(), "scope", Json.of(Json.str(b, "scope") == null ? List.of() : List.of(Json.str(b, "scope").trim().split("\\s+"))),
                        "identity_data", Json.obj("id", type + "-" + r.userId(), "email", Json.str(r.user, "email"),
                                "first_name", Json.str(r.user, "first_name"), "last_name", Json.str(r.user, "last_name"))));
                return identity(row);
            });
        }
        server.delete("api/users/me/identities/{id}", r -> {
            if (!s.table("identities").removeIf(i -> Json.num(i, "id") == r.intParam("id") && Json.num(i, "user") == r.userId())) {
                throw new Fail(404, "Not Found", "No such identity");
            }
            return null;
        });
    }

    // ---- tokens ----

    /** The signed-in user of a request, from "Authorization: Bearer <token>"; 401 otherwise. */
    static JsonObject bearerUser(StubServer server, Req r) {
        List<String> values = r.exchange.getRequestHeaders().get("Authorization");
        if (values == null || values.isEmpty()) throw Fail.oauth(401, "access_denied", "OAuth2 authentication required");
        for (String value : values) {
            if (!value.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            long[] session = server.store.accessTokens.get(value.substring(7).trim());
            if (session == null) continue;
            if (session[1] < System.currentTimeMillis()) throw Fail.oauth(401, "invalid_grant", "The access token provided has expired.");
            JsonObject u = server.store.find("users", (int) session[0]);
            if (u != null) return u;
        }
        throw Fail.oauth(401, "invalid_grant", "The access token provided is invalid.");
    }

    private static JsonObject token(Store s, Views v, Map<String, String> f) {
        String grant = f.getOrDefault("grant_type", "");
        switch (grant) {
            case "password" -> {
                JsonObject u = byLogin(s, f.get("username"));
                if (u == null || f.get("password") == null || !f.get("password").equals(Json.str(u, "password"))) {
                    throw Fail.oauth(400, "invalid_grant", "Invalid username and password combination");
                }
                return issue(s, v, u);
            }
            case "refresh_token" -> {
                Integer id = s.refreshTokens.get(f.getOrDefault("refresh_token", ""));
                if (id == null || s.find("users", id) == null) throw Fail.oauth(400, "invalid_grant", "Invalid refresh token");
                return issue(s, v, s.find("users", id));
            }
            case "authorization_code" -> {
                Integer id = s.signInCodes.remove(f.getOrDefault("code", ""));
                if (id == null) throw Fail.oauth(400, "invalid_grant", "Code doesn't exist or is invalid for the client");
                return issue(s, v, s.get("users", id));
            }
            default -> throw Fail.oauth(400, "unsupported_grant_type", "Invalid grant_type parameter or parameter missing");
        }
    }

    /** The user with fresh tokens, as the token endpoint and sign-up answer. */
    static JsonObject issue(Store s, Views v, JsonObject u) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        s.accessTokens.put(access, new long[]{Json.num(u, "id"), System.currentTimeMillis() + TOKEN_LIFETIME * 1000L});
        s.refreshTokens.put(refresh, Json.num(u, "id"));
        u.addProperty("last_login", Json.now());
        JsonObject o = v.user(u);
        o.addProperty("access_token", access);
        o.addProperty("expires_in", TOKEN_LIFETIME);
        o.addProperty("token_type", "bearer");
        o.add("scope", null);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    /** Finds a user by e-mail (any case) or external id. */
    static JsonObject byLogin(Store s, String login) {
        if (login == null) return null;
        String l = login.trim();
        return s.where("users", u -> l.equalsIgnoreCase(Json.str(u, "email")) || l.equals(Json.str(u, "external_id")))
                .stream().findFirst().orElse(null);
    }

    /** The body's fields, whether sent as JSON or as a url-encoded form. */
    static Map<String, String> form(Req r) {
        Map<String, String> out = new LinkedHashMap<>();
        String type = String.valueOf(r.header("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            Map<String, List<String>> q = new LinkedHashMap<>();
            StubServer.parseQuery(r.text().replace("+", "%20"), q);
            q.forEach((k, vs) -> out.put(k, vs.get(0)));
        } else {
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
                if (!e.getValue().isJsonNull()) out.put(e.getKey(), e.getValue().getAsString());
            }
        }
        r.query.forEach((k, vs) -> out.putIfAbsent(k, vs.get(0)));
        return out;
    }

    // ---- sign-up ----

    private static JsonObject signUp(Store s, Views v, Req r) {
        JsonElement body = r.json();
        if (!body.isJsonArray()) throw new Fail(400, "Bad Request", "A list of fields is expected");
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        Map<String, JsonElement> attributes = new LinkedHashMap<>();
        List<Integer> communities = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            String name = fieldName(f);
            if (name == null) continue;
            if (name.equals("communities") || name.equals("custom_attributes")) {
                for (JsonElement sub : Json.array(f, "fields")) {
                    JsonObject sf = sub.getAsJsonObject();
                    if (name.equals("custom_attributes")) attributes.put(fieldName(sf), sf.get("value"));
                    else if (truthy(sf.get("value"))) communities.add(Json.ref(Json.of(fieldName(sf))));
                }
            } else {
                fields.put(name, f.get("value"));
            }
        }
        for (JsonElement e : Json.array(s.data.getAsJsonObject("signup_config"), "fields")) {
            JsonObject def = e.getAsJsonObject();
            String name = Json.str(def, "id");
            if (Json.bool(def, "required") && !truthy(fields.get(name))) throw Fail.violations(name, "This value should not be blank.");
        }
        String email = text(fields.get("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.violations("email", "This value is not a valid email address.");
        if (byLogin(s, email) != null) throw Fail.violations("email", "This e-mail address is already used.");
        String password = text(fields.get("password_first"));
        if (password.length() < 6) throw Fail.violations("password_first", "The password must have at least 6 characters.");
        if (fields.containsKey("password_second") && !password.equals(text(fields.get("password_second")))) {
            throw Fail.violations("password_first", "The password fields must match.");
        }
        JsonObject u = Json.obj("email", email, "password", password,
                "first_name", text(fields.get("first_name")), "last_name", text(fields.get("last_name")),
                "lang_code", r.q("_locale") == null ? "en" : r.q("_locale"), "country_code", text(fields.get("country")),
                "address", text(fields.get("address")), "scores", 0, "is_activated", false, "is_email_verified", false,
                "is_rules_agreed", truthy(fields.get("is_rules_agreed")), "avatar", null, "cover", null,
                "permissions", s.data.get("default_permissions").deepCopy(), "community_permissions", new JsonArray(),
                "user_data_attributes", new JsonArray());
        s.insert("users", u);
        attributes.forEach((name, value) -> s.where("data_attributes", d -> name.equals(Json.str(d, "name"))).forEach(d -> {
            JsonObject a = d.deepCopy();
            a.add("value", value);
            Json.array(u, "user_data_attributes").add(a);
        }));
        for (int c : communities) {
            JsonObject community = s.find("communities", c);
            if (community != null && Json.bool(community, "is_open")) Json.addId(Json.array(community, "members"), Json.num(u, "id"));
        }
        sendActivation(s, u);
        r.status = 201;
        return issue(s, v, u);
    }

    private static String fieldName(JsonObject f) {
        for (String k : new String[]{"name", "id", "key", "field"}) if (Json.str(f, k) != null) return Json.str(f, k);
        return null;
    }

    private static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String t = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return !t.isBlank() && !t.equals("false") && !t.equals("0") && !t.equals("[]");
    }

    /** A field's value as text; a pick-list's value arrives as a list, and one picked value reads as itself. */
    private static String text(JsonElement e) {
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() == 1) return text(e.getAsJsonArray().get(0));
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    static void sendActivation(Store s, JsonObject u) {
        String code = UUID.randomUUID().toString();
        u.addProperty("activation_code", code);
        mail(s, Json.str(u, "email"), "Verify your e-mail address", "Open this link to activate your account: " + s.baseUrl + "activate/" + code);
    }

    /** "Sends" an e-mail: it is kept in the outbox table, readable at GET /stub/outbox. */
    static void mail(Store s, String to, String subject, String text) {
        s.insert("outbox", Json.obj("to", to, "subject", subject, "body", text, "created_at", Json.now()));
    }

    // ---- helpers ----

    private static JsonObject catalogue(Store s, String lang) {
        JsonObject all = s.data.getAsJsonObject("translations");
        JsonObject domains = all.getAsJsonObject(lang);
        if (domains == null) throw new Fail(404, "Not Found", "No catalogue for " + lang);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> d : domains.entrySet()) {
            List<JsonObject> messages = new ArrayList<>();
            d.getValue().getAsJsonObject().entrySet().forEach(m -> messages.add(Json.obj("key", m.getKey(), "value", m.getValue().getAsString())));
            list.add(Json.obj("name", d.getKey(), "messages", Json.arr(messages)));
        }
        return Json.obj("@id", "/api/public/translation/catalogue/" + lang, "@type", "Catalogue", "id", 0,
                "locale", lang, "domains", Json.arr(list));
    }

    /**
     * A field's value as the server keeps it: a number field's text ("4.5") as a number, a date or date-time
     * field's "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" as "yyyy-MM-dd'T'HH:mm:ss+0000".
     */
    private static JsonElement kept(String type, JsonElement value) {
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) return value;
        String t = value.getAsString().trim();
        if (("float".equals(type) || "integer".equals(type)) && t.matches("-?\\d+(\\.\\d+)?")) return Json.of(new java.math.BigDecimal(t));
        if (!("date".equals(type) || "datetime".equals(type))) return value;
        if (t.matches("\\d{4}-\\d{2}-\\d{2}")) return Json.of(t + "T00:00:00+0000");
        if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) return Json.of(t.replace(' ', 'T') + ":00+0000");
        return value;
    }

    private static JsonObject preferences(Store s, JsonObject user) {
        if (!user.has("preferences")) user.add("preferences", s.data.getAsJsonObject("notification_preferences").deepCopy());
        return user.getAsJsonObject("preferences");
    }

    private static boolean sameType(JsonObject a, JsonObject b, String key) {
        return a.has(key) && b.has(key) && b.get(key).isJsonObject()
                && String.valueOf(Json.str(a.getAsJsonObject(key), "type")).equals(Json.str(b.getAsJsonObject(key), "type"));
    }

    private static JsonObject identity(JsonObject i) {
        JsonObject o = i.deepCopy();
        o.remove("user");
        o.addProperty("@id", Views.iri("users/me/identities", Json.num(i, "id")));
        o.addProperty("is_connected", true);
        return o;
    }

    private static StubServer.Raw signInPage(String redirect, String error) {
        String r = redirect == null ? "evrinex://oauth" : redirect.replace("'", "");
        return page("Sign in", (error == null ? "" : "<p class='error'>" + error + "</p>")
                + "<form method='post' action='/oauth/v2/auth'><input type='hidden' name='redirect_uri' value='" + r + "'>"
                + "<input name='username' placeholder='E-mail or ID'><input type='password' name='password' placeholder='Password'>"
                + "<button type='submit'>Sign in</button></form>");
    }

    /** The row of the pages table with this slug, as a plain page. */
    private static StubServer.Raw page(Store s, String slug) {
        JsonObject p = s.where("pages", x -> slug.equals(Json.str(x, "slug"))).stream().findFirst()
                .orElseThrow(() -> new Fail(404, "Not Found", "No such page"));
        return page(Json.str(p, "title"), Json.str(p, "body"));
    }

    static StubServer.Raw page(String title, String body) {
        String html = "<!doctype html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new StubServer.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }
}
