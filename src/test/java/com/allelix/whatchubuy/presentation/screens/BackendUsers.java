/*
 * Acts as other users on the backend by sending HTTP requests straight to the test server, outside
 * the app. signUp returns the bearer token that postSearch and postListing send in their
 * Authorization header, so a caller signs up first. The id that postSearch returns is what
 * postListing takes to attach a find to that search. Sign-up is sent as a URL-encoded form, and
 * both posts are sent as hand-built multipart bodies with a JSON properties part.
 */
package com.allelix.whatchubuy.presentation.screens;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import backend.Server;

/** What other users do on the backend while a test drives the app: sign up, post searches and finds. */
public final class BackendUsers {
    /**
     * One client serves every request this instance sends.
     */
    private final HttpClient http = HttpClient.newHttpClient();
    /**
     * Its url() is joined directly with paths such as users/signup, so it must end with a slash.
     */
    private final Server server;

    public BackendUsers(Server server) {
        this.server = server;
    }

    /**
     * Takes alternating keys and values and encodes only the values. For example, form("a", "x y",
     * "b", "1") gives a=x+y&b=1. No pairs give an empty body, and an odd count throws at pairs[i +
     * 1].
     */
    private static String form(String... pairs) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return body.toString();
    }

    /** Signs up an account and returns its token. */
    public String signUp(String firstName, String email, String password) throws Exception {
        // The last name is always Test; only first name, email and password vary.
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "users/signup"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form("firstName", firstName, "lastName", "Test",
                        "email", email, "password", password)))
                .build();
        HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
        // The response status is not checked, so a body without a token field fails here instead.
        return new JsonParser().parse(response.body()).getAsJsonObject().get("token").getAsString();
    }

    /** Posts a search of that category with one picture where the seeded stores are; returns its id. */
    public long postSearch(String token, String title, int tagId) throws Exception {
        // Uses the location constants of ListingsApi, where the seeded stores are.
        return postSearch(token, title, tagId, backend.ListingsApi.HOME_LAT, backend.ListingsApi.HOME_LON);
    }

    /** Posts a search as the app does: at that place, for hunters within 30 km. */
    public long postSearch(String token, String title, int tagId, double lat, double lon) throws Exception {
        // Marks where each part starts and ends; it must not occur inside any part's content.
        String boundary = "----listingshunter";
        // The title is inserted without escaping, so it must not contain a quote or backslash. The
        // _UPLOAD0 image id names the file part written below.
        String properties = "{\"title\":\"" + title + "\",\"description\":\"Looking for it\",\"tagIds\":[" + tagId
                + "],\"imageIds\":[\"_UPLOAD0\"],\"lat\":" + lat + ",\"lon\":" + lon + ",\"radius\":30,"
                + "\"options\":{\"color\":\"Red\",\"size\":\"Small\",\"price\":\"Under $20\"}}";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"properties\"\r\n"
                + "Content-Type: application/json\r\n\r\n" + properties + "\r\n").getBytes(StandardCharsets.UTF_8));
        // This part's name must match the _UPLOAD0 entry in imageIds.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"_UPLOAD0\"; filename=\"a.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // These four raw bytes are the whole content of the picture part.
        body.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The delimiter with a trailing -- closes the multipart body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // The Content-Type header carries the same boundary the body uses.
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "searches"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()))
                .build();
        HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
        // The new search's id is read from the searchId field of the JSON reply.
        return new JsonParser().parse(response.body()).getAsJsonObject().get("searchId").getAsLong();
    }

    /** A hunter's find for that search, in a known store (no picture). */
    public void postListing(String token, long searchId, String title, long storeId) throws Exception {
        String boundary = "----listingshunter";
        // The ids and price go in as JSON strings, and no picture part follows.
        String properties = "{\"searchId\":\"" + searchId + "\",\"title\":\"" + title + "\",\"storeId\":\"" + storeId
                + "\",\"price\":\"100\"}";
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"properties\"\r\n"
                + "Content-Type: application/json\r\n\r\n" + properties + "\r\n--" + boundary + "--\r\n";
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "listings"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build();
        // Unlike the other calls, this one checks the status, so any status of 300 or above fails
        // the test.
        if (http.send(request, HttpResponse.BodyHandlers.ofString()).statusCode() >= 300) {
            throw new AssertionError("the listing was refused");
        }
    }
}
