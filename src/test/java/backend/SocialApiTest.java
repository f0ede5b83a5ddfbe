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

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The social endpoints of the backend replacement, over HTTP as the app calls them.
 */
public class SocialApiTest {
    private Server server;
    private String ana;
    private String bob;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        Store store = server.store();
        ana = store.openSession(store.createAccount("ana@example.org", "secret-1", "Ana", "Lee"));
        bob = store.openSession(store.createAccount("bob@example.org", "secret-2", "Bob", "Stone"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wishlistItemsMoveBetweenAccessesAndPrivateOnesStayHidden() throws Exception {
        assertEquals(204, call("PUT", "wishlists", ana, "keywords=red+shoes&access=public&desire=7&notes=size+40").status);
        assertEquals(204, call("PUT", "wishlists", ana, "searchId=12&access=private&desire=3").status);
        // Putting the same keywords again on the private list moves them there.
        assertEquals(204, call("PUT", "wishlists", ana, "keywords=red+shoes&access=private&desire=9").status);
        // Nothing to put is a mistake.
        assertEquals(400, call("PUT", "wishlists", ana, "access=public&desire=1").status);

        JsonArray lists = call("GET", "wishlists?lat=1&lon=2&radius=5", ana, null).json().getAsJsonArray();
        JsonObject publicList = lists.get(0).getAsJsonObject();
        JsonObject privateList = lists.get(1).getAsJsonObject();
        assertEquals("public", publicList.get("access").getAsString());
        assertEquals(0, publicList.getAsJsonArray("items").size());
        assertEquals(2, privateList.getAsJsonArray("items").size());
        assertEquals(9, privateList.getAsJsonArray("items").get(0).getAsJsonObject().get("desire").getAsInt());

        long publicId = publicList.get("wishlistId").getAsLong();
        long privateId = privateList.get("wishlistId").getAsLong();
        assertEquals(200, call("GET", "wishlists/" + publicId + "?lat=1&lon=2&radius=5", bob, null).status);
        assertEquals(404, call("GET", "wishlists/" + privateId + "?lat=1&lon=2&radius=5", bob, null).status);
        assertEquals(200, call("GET", "wishlists/" + privateId + "/share/christmas1", ana, null).status);

        assertEquals(204, call("DELETE", "wishlists", ana, "keywords=red+shoes").status);
        assertEquals(404, call("DELETE", "wishlists", ana, "keywords=red+shoes").status);
    }

    @Test
    public void usersAreFoundByNameWithTheirPublicWishlist() throws Exception {
        JsonObject found = call("GET", "users/search?name=ana", bob, null).json().getAsJsonObject();
        assertEquals(1, found.get("numFound").getAsInt());
        JsonObject user = found.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("Ana Lee", user.get("name").getAsString());

        JsonObject wishlist = call("GET", "wishlists/" + user.get("wishlistId").getAsLong() + "?lat=1&lon=2&radius=5", bob, null)
                .json().getAsJsonObject();
        assertEquals("Ana", wishlist.get("firstName").getAsString());
        assertEquals(0, call("GET", "users/search?name=nobody", bob, null).json().getAsJsonObject().get("numFound").getAsInt());
    }

    @Test
    public void notificationsComeNewestFirstInPages() throws Exception {
        Account account = server.store().accountByEmail("ana@example.org");
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("type", "item_found");
            notification.put("itemTitle", "Item " + i);
            notification.put("listingId", (long) i);
            SocialApi.addNotification(server.store(), account.id, notification);
        }
        JsonArray first = call("GET", "notifications?page=1&pageSize=2", ana, null).json().getAsJsonArray();
        JsonArray second = call("GET", "notifications?page=2&pageSize=2", ana, null).json().getAsJsonArray();
        assertEquals(2, first.size());
        assertEquals(1, second.size());
        assertEquals("Item 3", first.get(0).getAsJsonObject().get("itemTitle").getAsString());
        assertTrue(first.get(0).getAsJsonObject().has("notificationDate"));
        assertEquals(0, call("GET", "notifications?page=1&pageSize=2", bob, null).json().getAsJsonArray().size());
    }

    @Test
    public void profileNamesAreSavedAndAnEmptyNameIsRefused() throws Exception {
        Reply saved = multipart("users/profile", ana, "{\"firstName\":\"Anna\",\"lastName\":\"Lee-Smith\",\"imageIds\":[],\"useSocialImage\":false}");
        assertEquals(200, saved.status);
        assertEquals("Anna", saved.json().getAsJsonObject().get("firstName").getAsString());
        assertEquals("Anna", server.store().accountByEmail("ana@example.org").firstName);

        Reply refused = multipart("users/profile", ana, "{\"firstName\":\" \",\"lastName\":\"Lee\",\"imageIds\":[],\"useSocialImage\":false}");
        assertEquals(400, refused.status);
        assertEquals("Anna", server.store().accountByEmail("ana@example.org").firstName);
    }

    // ---- HTTP helpers ----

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

    private Reply call(String method, String path, String token, String form) throws Exception {
        HttpRequest.BodyPublisher body = form == null ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofString(form);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Authorization", "Bearer " + token)
                .method(method, body);
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded");
        }
        return send(request.build());
    }

    private Reply multipart(String path, String token, String properties) throws Exception {
        String boundary = "socialtestboundary";
        String body = "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"properties\"\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n\r\n"
                + properties + "\r\n--" + boundary + "--\r\n";
        return send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Authorization", "Bearer " + token)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .method("PATCH", HttpRequest.BodyPublishers.ofString(body))
                .build());
    }

    private static Reply send(HttpRequest request) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient()
                .send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        return new Reply(response.statusCode(), response.body());
    }
}
