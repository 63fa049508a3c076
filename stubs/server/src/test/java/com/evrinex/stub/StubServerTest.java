/*
 * Tests of the stand-in for the company's REST server (written for this project's tests and
 * start): the password grant, the bearer check and hydra paging.
 */
package com.evrinex.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private String signIn(String user, String password) throws Exception {
        return json(call("POST", "oauth/v2/token", null, "{\"grant_type\":\"password\",\"username\":\"" + user
                + "\",\"password\":\"" + password + "\",\"refresh_token\":\"\"}")).get("access_token").getAsString();
    }

    @Test
    public void passwordGrantIssuesTokensThatTheApiAcceptsAndRefreshWorks() throws Exception {
        HttpResponse<String> r = call("POST", "oauth/v2/token", null,
                "{\"grant_type\":\"password\",\"username\":\"ana@example.com\",\"password\":\"secret-ana\",\"refresh_token\":\"\"}");
        assertEquals(200, r.statusCode());
        JsonObject body = json(r);
        assertEquals("Ana", body.get("first_name").getAsString());
        JsonObject me = json(call("GET", "api/users/me", body.get("access_token").getAsString(), null));
        assertEquals(1, me.get("id").getAsInt());

        JsonObject refreshed = json(call("POST", "oauth/v2/token", null, "{\"grant_type\":\"refresh_token\",\"refresh_token\":\""
                + body.get("refresh_token").getAsString() + "\"}"));
        assertEquals(200, call("GET", "api/users/me", refreshed.get("access_token").getAsString(), null).statusCode());
    }

    @Test
    public void wrongPasswordIsRefusedInTheOAuthShape() throws Exception {
        HttpResponse<String> r = call("POST", "oauth/v2/token", null,
                "{\"grant_type\":\"password\",\"username\":\"ana@example.com\",\"password\":\"nope\",\"refresh_token\":\"\"}");
        assertEquals(400, r.statusCode());
        assertEquals("invalid_grant", json(r).get("error").getAsString());
        assertNull(json(r).get("access_token"));
    }

    @Test
    public void apiCallsNeedABearerTokenButPublicOnesDoNot() throws Exception {
        assertEquals(401, call("GET", "api/users/me", null, null).statusCode());
        assertEquals(401, call("GET", "api/users/me", "not-a-token", null).statusCode());
        assertEquals(200, call("GET", "api/public/config", null, null).statusCode());
    }

    @Test
    public void listsArePagedInTheHydraShape() throws Exception {
        String token = signIn("ana@example.com", "secret-ana");
        JsonObject first = json(call("GET", "api/me/tasks_models?page=1&itemsPerPage=4", token, null));
        assertEquals(6, first.get("hydra:totalItems").getAsInt());
        assertEquals(4, first.getAsJsonArray("hydra:member").size());
        JsonObject view = first.getAsJsonObject("hydra:view");
        assertNotNull(view.get("hydra:next").getAsString());
        JsonObject second = json(call("GET", view.get("hydra:next").getAsString().substring(1), token, null));
        assertEquals(2, second.getAsJsonArray("hydra:member").size());
        assertEquals(true, second.getAsJsonObject("hydra:view").get("hydra:next").isJsonNull());
    }
}
