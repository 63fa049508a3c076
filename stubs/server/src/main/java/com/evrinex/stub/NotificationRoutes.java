/*
 * A stand-in for the company's REST server, written for this project's tests and start:
 * the digest pages that the app's digest screen opens with the user's token, and the push
 * statistics that the app reports when a push is opened.
 */
package com.evrinex.stub;

import com.evrinex.stub.StubServer.Fail;
import com.google.gson.JsonObject;

/** Digest pages (GET /digests/{id}?access_token=...) and a read of the push statistics (GET /stub/push_stats). */
final class NotificationRoutes {
    private NotificationRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // A digest is one of the user's digest notifications, shown as a page; the token comes in the query, as a WebView sends it.
        server.route("GET", "digests/{id}", true, r -> {
            String token = r.q("access_token") == null ? "" : r.q("access_token").replaceFirst("(?i)^Bearer ", "").trim();
            long[] session = s.accessTokens.get(token);
            if (session == null || session[1] < System.currentTimeMillis()) {
                r.status = 401;
                return AccountRoutes.page("Sign in again", "<p>The link has expired.</p>");
            }
            JsonObject n = s.find("notifications", r.intParam("id"));
            if (n == null || Json.num(n, "user") != (int) session[0] || !Json.str(n, "type").startsWith("ext.digest.")) {
                throw new Fail(404, "Not Found", "No such digest");
            }
            JsonObject data = n.getAsJsonObject("data");
            return AccountRoutes.page(Json.str(data, "title"), "<p>" + Json.str(data, "text") + "</p>");
        });
        server.route("GET", "stub/push_stats", true, r -> s.whole(r, s.table("push_stats")));
    }
}
