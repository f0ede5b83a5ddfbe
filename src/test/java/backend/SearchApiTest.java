package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * The search endpoints of the backend replacement (catalogue, post a search, its details and
 * comments), over HTTP as the app calls them.
 */
public class SearchApiTest {
    private Server server;
    private String seeker;
    private String hunter;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        Store store = server.store();
        seeker = store.openSession(store.createAccount("sam@example.org", "secret-1", "Sam", "Seek"));
        hunter = store.openSession(store.createAccount("hal@example.org", "secret-2", "Hal", "Hunt"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void catalogueHasCategoriesAndHints() throws Exception {
        JsonObject cache = call("GET", "cache", null, null).json().getAsJsonObject();
        assertTrue(cache.getAsJsonArray("tags").size() > 5);
        assertEquals(1, cache.getAsJsonArray("tags").get(0).getAsJsonObject().get("tagId").getAsInt());
        assertTrue(cache.getAsJsonObject("hints").getAsJsonArray("colors").size() > 0);
    }

    @Test
    public void aPostedSearchShowsWithItsCommentsAndReplies() throws Exception {
        // A search without a name or without a known category is refused.
        assertEquals(400, postSearch("{\"title\":\" \",\"tagIds\":[1]}", false).status);
        assertEquals(400, postSearch("{\"title\":\"Red lamp\",\"tagIds\":[999]}", false).status);

        Reply posted = postSearch("{\"radius\":5,\"lat\":1.5,\"lon\":2.5,\"followUser\":true,\"title\":\"Red lamp\","
                + "\"description\":\"Small, for a desk\",\"options\":{\"size\":\"Small\",\"color\":\"Red\",\"price\":null},"
                + "\"tagIds\":[1,18],\"imageIds\":[\"_UPLOAD0\"],\"wishlist\":{\"access\":\"public\",\"desire\":7,\"notes\":\"\"}}", true);
        assertEquals(200, posted.status);
        long searchId = posted.json().getAsJsonObject().get("searchId").getAsLong();

        JsonObject detail = call("GET", "searches/" + searchId, hunter, null).json().getAsJsonObject();
        assertEquals("Red lamp", detail.get("title").getAsString());
        assertEquals("Sam", detail.get("seekerFirstName").getAsString());
        assertEquals("hunter", detail.get("myRole").getAsString());
        assertEquals("Red", detail.getAsJsonObject("options").get("color").getAsString());
        assertEquals(1, detail.getAsJsonArray("images").size());
        assertEquals(2, detail.getAsJsonArray("tagIds").size());

        // An empty comment is refused; a real one and a reply to it are kept.
        assertEquals(400, call("POST", "searches/" + searchId + "/comments", hunter, "{\"authorType\":\"hunter\",\"message\":\"  \"}").status);
        long commentId = call("POST", "searches/" + searchId + "/comments", hunter,
                "{\"authorType\":\"hunter\",\"message\":\"Seen one at the corner shop\"}").json().getAsJsonObject().get("commentId").getAsLong();
        assertEquals(200, call("POST", "searches/" + searchId + "/comments/" + commentId, seeker,
                "{\"authorType\":\"seeker\",\"message\":\"Which one?\"}").status);
        assertEquals(404, call("POST", "searches/" + searchId + "/comments/12345", seeker,
                "{\"authorType\":\"seeker\",\"message\":\"Hello\"}").status);

        JsonObject seen = call("GET", "searches/" + searchId, seeker, null).json().getAsJsonObject();
        assertEquals("seeker", seen.get("myRole").getAsString());
        JsonArray comments = seen.getAsJsonArray("comments");
        assertEquals(1, comments.size());
        JsonObject comment = comments.get(0).getAsJsonObject();
        assertEquals("hunter", comment.get("authorType").getAsString());
        assertEquals("Which one?", comment.getAsJsonArray("replies").get(0).getAsJsonObject().get("message").getAsString());
        assertEquals(404, call("GET", "searches/99999", seeker, null).status);
    }

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        JsonElement json() {
            return new JsonParser().parse(body);
        }
    }

    private Reply call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (json != null) {
            request.header("Content-Type", "application/json; charset=utf-8");
        }
        return send(request.build());
    }

    private Reply postSearch(String properties, boolean withPicture) throws Exception {
        String boundary = "searchtestboundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"properties\"\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n\r\n"
                + properties + "\r\n").getBytes(StandardCharsets.UTF_8));
        if (withPicture) {
            body.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"_UPLOAD0\"; filename=\"lamp.jpg\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return send(HttpRequest.newBuilder(URI.create(server.url() + "searches"))
                .header("Authorization", "Bearer " + seeker)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()))
                .build());
    }

    private static Reply send(HttpRequest request) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient()
                .send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        return new Reply(response.statusCode(), response.body());
    }
}
