// Stand-in for the chat SDK's WebSocketClient: not served by any registry. The chat server of the
// backend replacement speaks HTTP only, so the socket is replaced by a session opened with a POST
// (answered with LOGI), commands posted one by one (answered with their acknowledgement) and a
// polling loop that hands each pushed line (MESG, FILE, READ ...) to the listener.
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class WebSocketClient {
    interface WebSocketListener {
        void onOpen();

        void onReady();

        void onClose();

        void onMessage(String message);

        void onError(SendBirdException e);
    }

    interface ResultCallback {
        void onResult(SendBirdException e);
    }

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private WebSocketListener listener;
    private volatile boolean closed = false;
    private Thread pollThread;
    private long cursor = 0;

    void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the session on a new thread: url is the session address with the user id.
     */
    void connect(final String url, final String accessToken) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String line;
                try {
                    Request request = new Request.Builder().url(url)
                            .post(RequestBody.create(TEXT, accessToken == null ? "" : accessToken)).build();
                    try (Response response = client.newCall(request).execute()) {
                        line = response.body() == null ? "" : response.body().string();
                        if (!response.isSuccessful() && !line.startsWith("LOGI")) {
                            throw new IOException("HTTP " + response.code());
                        }
                    }
                } catch (IOException e) {
                    if (!closed && listener != null) {
                        listener.onError(new SendBirdException("Connection failed: " + e.getMessage(), 800120));
                    }
                    return;
                }
                if (closed || listener == null) {
                    return;
                }
                listener.onOpen();
                listener.onMessage(line);
                listener.onReady();
            }
        }, "chat-connect").start();
    }

    /**
     * Starts the polling loop once the session is logged in.
     */
    synchronized void onReady() {
        if (pollThread != null || closed) {
            return;
        }
        pollThread = new Thread(new Runnable() {
            @Override
            public void run() {
                poll();
            }
        }, "chat-events");
        pollThread.setDaemon(true);
        pollThread.start();
    }

    private void poll() {
        while (!closed) {
            try {
                Request request = new Request.Builder()
                        .url(SendBird.getApiHost() + "/chat/ws/events?since=" + cursor)
                        .addHeader("Session-Key", ApiClient.getInstance().sessionKey)
                        .get().build();
                JsonObject result;
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    result = new JsonParser().parse(response.body().string()).getAsJsonObject();
                }
                cursor = result.get("next").getAsLong();
                JsonArray events = result.getAsJsonArray("events");
                for (int i = 0; i < events.size() && !closed; i++) {
                    if (listener != null) {
                        listener.onMessage(events.get(i).getAsString());
                    }
                }
            } catch (Exception e) {
                if (!closed) {
                    closed = true;
                    if (listener != null) {
                        listener.onError(new SendBirdException("Connection lost: " + e.getMessage(), 800120));
                    }
                }
                return;
            }
        }
    }

    /**
     * Posts the command; a successful answer is the acknowledgement line, handed to the listener
     * like any pushed line.
     */
    void dispatchCommand(final Command command, final ResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SendBirdException error = null;
                String ack = null;
                try {
                    Request request = new Request.Builder().url(SendBird.getApiHost() + "/chat/ws/command")
                            .addHeader("Session-Key", ApiClient.getInstance().sessionKey)
                            .post(RequestBody.create(TEXT, command.encode())).build();
                    try (Response response = client.newCall(request).execute()) {
                        ack = response.body() == null ? "" : response.body().string();
                    }
                } catch (IOException e) {
                    error = new SendBirdException("Command failed: " + e.getMessage(), 800120);
                }
                if (callback != null) {
                    callback.onResult(error);
                }
                if (ack != null && ack.length() >= 4 && listener != null) {
                    listener.onMessage(ack);
                }
            }
        }, "chat-command").start();
    }

    /**
     * Waits for the connection, then dispatches.
     */
    void send(Command command, ResultCallback callback) {
        ConnectionManager.ready(false, new ForwardResultCallback(this, callback, command));
    }

    void disconnect() {
        closed = true;
        if (pollThread != null) {
            pollThread.interrupt();
        }
        if (listener != null) {
            listener.onClose();
        }
    }
}
