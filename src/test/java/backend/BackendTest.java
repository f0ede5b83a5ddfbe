package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend replacement's accounts: sign up, log in, the signed-in user, ping, update check. */
public class BackendTest {
    private static final String FORM = "application/x-www-form-urlencoded";
    private final HttpClient http = HttpClient.newHttpClient();
    private Server server;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String type, String body, String token,
            String userAgent) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (type != null) {
            request.header("Content-Type", type);
        }
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> response) {
        return new JsonParser().parse(response.body()).getAsJsonObject();
    }

    @Test
    public void signUpThenLogInAndReadHome() throws Exception {
        HttpResponse<String> signUp = send("POST", "users/signup", FORM,
                "firstName=Ann&lastName=Lee&email=ann%40example.org&password=secret1&pushId=p1", null, null);
        assertEquals(200, signUp.statusCode());
        assertEquals("Ann", json(signUp).get("firstName").getAsString());
        assertFalse(json(signUp).get("isDisabled").getAsBoolean());

        HttpResponse<String> again = send("POST", "users/signup", FORM,
                "firstName=A&lastName=B&email=ANN%40example.org&password=x", null, null);
        assertEquals(422, again.statusCode());
        assertNotNull(json(again).get("error"));

        assertEquals(422, send("POST", "users/login", FORM, "email=ann%40example.org&password=wrong", null, null).statusCode());
        HttpResponse<String> login = send("POST", "users/login", FORM, "email=ann%40example.org&password=secret1", null, null);
        String token = json(login).get("token").getAsString();

        assertEquals(401, send("GET", "users/home?lat=1&lon=2", null, null, null, null).statusCode());
        assertEquals("Lee", json(send("GET", "users/home?lat=1&lon=2", null, null, token, null)).get("lastName").getAsString());

        String ping = "{\"lat\":1,\"lon\":2,\"winnerSince\":\"2020-01-01 00:00:00\",\"pushId\":\"p1\"}";
        assertEquals(204, send("PATCH", "users/ping", "application/json", ping, token, null).statusCode());
        server.store().addWin(new Store.Win(1, "A bike", "img1", "icon1", System.currentTimeMillis()));
        assertEquals("A bike", json(send("PATCH", "users/ping", "application/json", ping, token, null)).get("label").getAsString());
    }

    @Test
    public void disabledAccountAndOldAppVersion() throws Exception {
        server.store().createAccount("bo@example.org", "pw1234", "Bo", "Ng").disabled = true;
        String form = "email=bo%40example.org&password=pw1234";
        assertTrue(json(send("POST", "users/login", FORM, form, null, null)).get("isDisabled").getAsBoolean());

        server.store().setMinAppVersion("4.0");
        assertEquals(426, send("POST", "users/login", FORM, form, null, "Android;3.22.8;k").statusCode());
    }
}
