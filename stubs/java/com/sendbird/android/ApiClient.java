// Stand-in for the chat SDK's ApiClient: not served by any registry; the SDK's REST calls, sent with
// okhttp3 to the chat part of the backend replacement (SendBird.getApiHost()).
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Sends the chat REST calls through OkHttp to the host that SendBird.getApiHost() returns, from a
 * single instance that getInstance() creates on first use. Every GET, POST and PUT gets Accept and
 * Session-Key headers and goes to performRequest. performRequest runs it on a cached thread pool
 * and keeps the live Call in a list so cancelAllRequests can cancel it. The callback then gets
 * either the parsed JSON of a 2xx answer or a SendBirdException. That exception carries the body's
 * message and code, with 800220 when the body has no code and 800120 when the call itself throws.
 * Several methods only hand a request object to ConnectionManager.ready. Uploads go through
 * MultipartPoster, which passes the current host to its callback on a worker thread.
 */
final class ApiClient {
    interface ApiCallback {
        void onResult(JsonElement response, SendBirdException e);
    }

    interface ResponseHandler {
        void onResponse(JsonElement response, SendBirdException e);
    }

    interface ProgressHandler {
        void onProgress(String requestId, long sent, long total, long delta);
    }

    static final class UrlEncoder {
        static String encode(String value) {
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return value;
            }
        }
    }

    /**
     * Hands the host to a multipart post on a worker thread.
     */
    static final class MultipartPoster {
        interface Callback {
            void onPostComplete(String host, String prefix, SendBirdException e);
        }

        static void post(final Callback callback) {
            getInstance().executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onPostComplete(SendBird.getApiHost(), "", null);
                }
            });
        }
    }

    /**
     * A multipart/form-data body made of the given parts.
     */
    static final class MultipartBody extends RequestBody {
        private final okhttp3.MultipartBody body;

        MultipartBody(List<Headers> headers, List<RequestBody> bodies, ProgressHandler progressHandler, String requestId) {
            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
            for (int i = 0; i < bodies.size(); i++) {
                builder.addPart(headers.get(i), bodies.get(i));
            }
            body = builder.build();
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }

    private static ApiClient instance;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    final OkHttpClient httpClient;
    final OkHttpClient uploadHttpClient;
    String sessionKey = "";
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Call> calls = new ArrayList<>();

    private ApiClient() {
        httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        uploadHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    }

    static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The given MIME type, else the one the file name suggests, else the one its first bytes show
     * (PNG, JPEG, GIF...). Without any the handler hears of invalid arguments and null is returned.
     */
    static String mime(File file, String mimeType, ApiCallback handler) {
        if (mimeType != null && mimeType.length() > 0) {
            return mimeType;
        }
        String guessed = URLConnection.guessContentTypeFromName(file.getName());
        if (guessed == null) {
            try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(file))) {
                guessed = URLConnection.guessContentTypeFromStream(in);
            } catch (IOException e) {
                guessed = null;
            }
        }
        if (guessed == null && handler != null) {
            handler.onResult(null, new SendBirdException("Invalid arguments.", 800110));
        }
        return guessed;
    }

    JsonObject createRequestBody() {
        return new JsonObject();
    }

    JsonObject newJsonBody() {
        return new JsonObject();
    }

    private Request.Builder request(String url) {
        return new Request.Builder()
                .url(url)
                .addHeader("Accept", "application/json")
                .addHeader("Session-Key", sessionKey == null ? "" : sessionKey);
    }

    private HttpUrl.Builder url(String path) {
        HttpUrl base = HttpUrl.parse(SendBird.getApiHost() + path);
        if (base == null) {
            throw new IllegalArgumentException("Bad chat URL " + path);
        }
        return base.newBuilder();
    }

    static void sendGetRequest(ApiClient client, String path, Map<String, String> params,
                               Map<String, Collection<String>> multiParams, ApiCallback callback) {
        HttpUrl.Builder url = client.url(path);
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getValue() != null) {
                    url.addQueryParameter(p.getKey(), p.getValue());
                }
            }
        }
        if (multiParams != null) {
            for (Map.Entry<String, Collection<String>> p : multiParams.entrySet()) {
                StringBuilder joined = new StringBuilder();
                for (String value : p.getValue()) {
                    joined.append(joined.length() == 0 ? "" : ",").append(value);
                }
                url.addQueryParameter(p.getKey(), joined.toString());
            }
        }
        client.performRequest(client.request(url.build().toString()).get().build(), false, callback);
    }

    static void sendPostRequest(ApiClient client, String path, JsonObject body, ApiCallback callback) {
        client.postWithBody(path, body, callback);
    }

    void get(String path, ApiCallback callback) {
        sendGetRequest(this, path, null, null, callback);
    }

    /**
     * GET with query parameters; list values of bodyParams go comma-separated.
     */
    void getWithParams(String path, Map<String, String> params, Map<String, Object> bodyParams, ApiCallback callback) {
        Map<String, Collection<String>> multi = new HashMap<>();
        if (bodyParams != null) {
            for (Map.Entry<String, Object> p : bodyParams.entrySet()) {
                List<String> values = new ArrayList<>();
                if (p.getValue() instanceof Collection) {
                    for (Object v : (Collection<?>) p.getValue()) {
                        values.add(String.valueOf(v));
                    }
                } else {
                    values.add(String.valueOf(p.getValue()));
                }
                multi.put(p.getKey(), values);
            }
        }
        sendGetRequest(this, path, params, multi, callback);
    }

    void postWithBody(String path, JsonObject body, ApiCallback callback) {
        performRequest(request(url(path).build().toString()).post(RequestBody.create(JSON, body.toString())).build(), false, callback);
    }

    void putWithBody(String path, JsonObject body, ApiCallback callback) {
        performRequest(request(url(path).build().toString()).put(RequestBody.create(JSON, body.toString())).build(), false, callback);
    }

    /**
     * Runs the request on a worker thread. A 2xx JSON body goes to the callback; any other answer
     * becomes a SendBirdException with the server's message and code.
     */
    void performRequest(final Request request, final boolean multipart, final ApiCallback callback) {
        final OkHttpClient client = multipart ? uploadHttpClient : httpClient;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Call call = client.newCall(request);
                synchronized (calls) {
                    calls.add(call);
                }
                JsonElement result = null;
                SendBirdException error = null;
                try (Response response = call.execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    JsonElement json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                    if (response.isSuccessful()) {
                        result = json;
                    } else {
                        JsonObject obj = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                        error = new SendBirdException(obj.has("message") ? obj.get("message").getAsString() : response.message(),
                                obj.has("code") ? obj.get("code").getAsInt() : 800220);
                    }
                } catch (Exception e) {
                    error = new SendBirdException(String.valueOf(e.getMessage()), 800120);
                } finally {
                    synchronized (calls) {
                        calls.remove(call);
                    }
                }
                if (callback != null) {
                    callback.onResult(result, error);
                }
            }
        });
    }

    void cancelAllRequests() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    void evictAllConnections() {
        new CacheFlushThread(this).start();
    }

    private static ApiCallback forward(final ResponseHandler handler) {
        return new ApiCallback() {
            @Override
            public void onResult(JsonElement response, SendBirdException e) {
                if (handler != null) {
                    handler.onResponse(response, e);
                }
            }
        };
    }

    void getMessages(boolean openChannel, String channelUrl, long ts, int prevLimit, int nextLimit, boolean include,
                     boolean reverse, String messageType, String customType, Collection<String> senderIds,
                     boolean includeReactions, ApiCallback callback) {
        ConnectionManager.ready(false, new MessageListRequest(this, callback, openChannel, channelUrl, ts, prevLimit,
                nextLimit, include, reverse, messageType, customType, false, senderIds));
    }

    void getMessagesById(boolean openChannel, String channelUrl, String token, Long messageId, boolean includeReactions,
                         ApiCallback callback) {
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        if (messageId != null) {
            params.put("message_id", String.valueOf(messageId));
        }
        sendGetRequest(this, String.format("/v3/group_channels/%s/messages", UrlEncoder.encode(channelUrl)), params, null, callback);
    }

    void sendUserMessage(boolean openChannel, String channelUrl, String message, String customType, String data,
                         MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption,
                         Map<String, List<String>> metaArrays, List<String> targetLanguages, ApiCallback callback) {
        ConnectionManager.ready(true, new PendingSendMessage(this, callback, openChannel, channelUrl, message, data,
                customType, mentionType, mentionedUserIds, pushOption, metaArrays, targetLanguages));
    }

    /**
     * Posts a file message whose file was uploaded already; message holds the uploaded URL.
     */
    void sendMessage(boolean openChannel, String channelUrl, String message, String fileUrl, int fileSize, String mimeType,
                     String customType, String data, String thumbnails, boolean requireAuth, MentionType mentionType,
                     List<String> mentionedUserIds, PushOption pushOption, Map<String, List<String>> metaArrays,
                     ApiCallback callback) {
        if (SendBird.getCurrentUser() == null) {
            callback.onResult(null, ConnectionManager.createConnectionError());
            return;
        }
        JsonObject body = createRequestBody();
        body.addProperty("message_type", "FILE");
        body.addProperty("user_id", SendBird.getCurrentUser().getUserId());
        body.addProperty("url", message != null && message.length() > 0 ? message : fileUrl);
        body.addProperty("file_size", fileSize);
        body.addProperty("file_type", mimeType);
        body.addProperty("custom_type", customType);
        body.addProperty("data", data);
        if (thumbnails != null) {
            body.add("thumbnails", new JsonParser().parse(thumbnails));
        }
        body.addProperty("require_auth", requireAuth);
        postWithBody(String.format("/v3/group_channels/%s/messages", UrlEncoder.encode(channelUrl)), body, callback);
    }

    void uploadFile(File file, String mimeType, List<FileMessage.ThumbnailSize> thumbnailSizes, String channelUrl,
                    String requestId, ProgressHandler progressHandler, ResponseHandler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_url", channelUrl);
        params.put("req_id", requestId);
        if (mimeType != null) {
            params.put("type", mimeType);
        }
        MultipartPoster.post(new MultipartPostCallback(this, "/v3/storage/file", forward(handler), params, "file", file));
    }

    void getGroupChannel(String channelUrl, boolean showMember, boolean showReadReceipt, ApiCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("show_member", String.valueOf(showMember));
        params.put("show_read_receipt", String.valueOf(showReadReceipt));
        sendGetRequest(this, String.format("/v3/group_channels/%s", UrlEncoder.encode(channelUrl)), params, null, callback);
    }

    void createGroupChannel(List<String> userIds, List<String> operatorIds, Boolean isSuper, Boolean isPublic,
                            Boolean isEphemeral, Boolean isDistinct, Boolean isDiscoverable, String accessCode,
                            String name, String coverUrl, String data, String customType, String progressHandlerId,
                            ApiCallback callback) {
        JsonObject body = createRequestBody();
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (String id : userIds) {
            if (id != null) {
                ids.add(id);
            }
        }
        if (SendBird.getCurrentUser() != null && !userIds.contains(SendBird.getCurrentUser().getUserId())) {
            ids.add(SendBird.getCurrentUser().getUserId());
        }
        body.add("user_ids", ids);
        if (isDistinct != null) {
            body.addProperty("is_distinct", isDistinct);
        }
        body.addProperty("name", name);
        body.addProperty("cover_url", coverUrl);
        body.addProperty("data", data);
        body.addProperty("custom_type", customType);
        postWithBody("/v3/group_channels", body, callback);
    }

    /**
     * The cover file is uploaded first, then the channel is created with its URL.
     */
    void createGroupChannelWithFile(final List<String> userIds, final List<String> operatorIds, final Boolean isSuper,
                                    final Boolean isPublic, final Boolean isEphemeral, final Boolean isDistinct,
                                    final Boolean isDiscoverable, final String accessCode, final String name,
                                    File coverFile, final String data, final String customType,
                                    final String progressHandlerId, final ApiCallback callback) {
        uploadFile(coverFile, null, null, "", Command.generateRequestId(), null, new ResponseHandler() {
            @Override
            public void onResponse(JsonElement response, SendBirdException e) {
                if (e != null) {
                    callback.onResult(null, e);
                    return;
                }
                createGroupChannel(userIds, operatorIds, isSuper, isPublic, isEphemeral, isDistinct, isDiscoverable,
                        accessCode, name, response.getAsJsonObject().get("url").getAsString(), data, customType,
                        progressHandlerId, callback);
            }
        });
    }

    void getMyGroupChannels(String token, int limit, boolean showEmpty, String order, String metadataOrderKey,
                            String customType, String customTypeStartsWith, String memberStateFilter,
                            String nameContains, GroupChannelListQuery.MembersFilter membersFilter,
                            GroupChannelListQuery.QueryType queryType, List<String> members, List<String> channelUrls,
                            List<String> customTypes, GroupChannelListQuery.SuperChannelFilter superFilter,
                            GroupChannelListQuery.PublicChannelFilter publicFilter,
                            GroupChannelListQuery.UnreadChannelFilter unreadFilter,
                            GroupChannelListQuery.HiddenChannelFilter hiddenFilter, ResponseHandler handler) {
        ConnectionManager.ready(false, new MyGroupChannelsCallback(this, forward(handler), token, limit, showEmpty,
                order, metadataOrderKey, customType, customTypeStartsWith, memberStateFilter, nameContains,
                membersFilter, queryType, members, channelUrls, customTypes, superFilter, publicFilter, unreadFilter,
                hiddenFilter));
    }

    void getMyGroupChannelChangeLogs(String token, Long changeTs, List<String> customTypes, boolean showEmpty,
                                     ResponseHandler handler) {
        ConnectionManager.ready(false, new GroupChannelChangelogRequest(this, forward(handler), token, changeTs,
                customTypes, showEmpty));
    }

    void getUnreadChannelCount(ApiCallback callback) {
        ConnectionManager.ready(false, new UnreadChannelCountCallback(this, callback));
    }

    void registerPushToken(String token, boolean unique, ApiCallback callback) {
        ConnectionManager.ready(false, new RegisterPushTokenCallback(this, callback, token, unique));
    }

    void updateUserInfo(String nickname, String profileUrl, ApiCallback callback) {
        JsonObject body = newJsonBody();
        if (nickname != null) {
            body.addProperty("nickname", nickname);
        }
        if (profileUrl != null) {
            body.addProperty("profile_url", profileUrl);
        }
        putWithBody(String.format("/v3/users/%s", UrlEncoder.encode(SendBird.getCurrentUser().getUserId())), body, callback);
    }
}
