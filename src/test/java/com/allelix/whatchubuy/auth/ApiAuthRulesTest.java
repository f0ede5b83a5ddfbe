/*
 * Checks how ApiClient handles replies and headers, and how AuthRepository maps sign-up and
 * sign-in failures. The backend is an in-process JDK HttpServer on a loopback port. setUp gives
 * each path a fixed reply, starts the server and points the app's backend property at it before
 * building the client; tearDown undoes both. Handlers record the headers they receive into shared
 * maps that the tests then read.
 */
package com.allelix.whatchubuy.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.AppConfigFactory;
import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.api.ApiClientFactory;
import com.allelix.whatchubuy.api.request2.ActivityRequest;
import com.allelix.whatchubuy.api.request2.ActivityResponse;
import com.allelix.whatchubuy.domain.users.exceptions.AuthException;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/**
 * Rules the sign-in, logged-out and update-prompt jobs rest on: ApiClient's headers and its 401/426
 * events, and AuthRepository's mapping of a 422 reply to AuthException. Runs against a tiny local
 * HTTP server that answers each path with a fixed status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiAuthRulesTest {

    private HttpServer server;
    /**
     * Written from the server's handler threads and read by the test thread, so these are
     * concurrent maps; both are keyed by request path.
     */
    private final Map<String, String> userAgents = new ConcurrentHashMap<>();
    private final Map<String, String> authorizations = new ConcurrentHashMap<>();
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress();
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        reply("/users/home", 401, "{}");
        reply("/cache", 426, "{}");
        reply("/users/signup", 422, "{\"error\":\"Email is already taken\"}");
        reply("/users/login", 500, "{\"error\":\"boom\"}");
        server.start();
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        // Set before the client is built so its configuration targets this server; tearDown clears
        // it so later tests do not inherit it.
        System.setProperty(AppConfig.BACKEND_PROPERTY, base);
        // The supplier's value "k1" is what each User-Agent header is expected to end with.
        client = ApiClientFactory.create(() -> "k1", AppConfigFactory.create()).get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(AppConfig.BACKEND_PROPERTY);
    }

    private void reply(String path, int status, String body) {
        server.createContext(path, exchange -> {
            // String.valueOf turns a missing header into the text "null", so a missing User-Agent
            // fails the equality checks instead of reading as absent.
            userAgents.put(path, String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Only a present header is stored, so a null lookup later means the request carried no
            // Authorization.
            if (auth != null) {
                authorizations.put(path, auth);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the body's byte count, e.g. 2 for "{}", so the client reads a
            // fixed-length body.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Test
    public void unauthorizedAndUpgradeRepliesArePublishedAndHeadersSent() throws Exception {
        // Subscribed before either call so both published events are captured in order.
        TestObserver<Object> events = client.getEvents().test();

        TestObserver<?> home = client.fetchNearby("tok", 14.5, 121.0).test();
        home.await();
        home.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);

        TestObserver<?> cache = client.fetchAll().test();
        cache.await();
        cache.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 426);

        // One event per reply: the 401 yields an ActivityRequest first, then the 426 yields an
        // ActivityResponse.
        events.assertValueCount(2);
        assertTrue(events.values().get(0) instanceof ActivityRequest);
        assertTrue(events.values().get(1) instanceof ActivityResponse);

        assertEquals("Android;3.22.8;k1", userAgents.get("/users/home"));
        assertEquals("Bearer tok", authorizations.get("/users/home"));
        assertEquals("Android;3.22.8;k1", userAgents.get("/cache"));
        // fetchAll is given no token, so no Authorization header reaches /cache.
        assertNull(authorizations.get("/cache"));
    }

    @Test
    public void onlyA422BecomesAnAuthExceptionWithTheServerMessage() throws Exception {
        AuthRepository repository = new AuthRepository();
        // The client is assigned straight to the field, so the repository talks to the local
        // server.
        repository.api = client;

        TestObserver<?> signUp = repository.register("Ann", "Lee", "ann@example.com", "secret", "").test();
        signUp.await();
        // The 422 body's "error" value becomes the exception message.
        signUp.assertError(e -> e instanceof AuthException && "Email is already taken".equals(e.getMessage()));

        TestObserver<?> logIn = repository.signIn("ann@example.com", "secret", "").test();
        logIn.await();
        // A 500 is passed on as the plain HttpException, not mapped.
        logIn.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 500);
    }
}
