// Stand-in for the chat SDK's SendBird entry point: not served by any registry. Keeps the session
// (current user, connection state, handlers) and talks to the chat part of the backend replacement
// through WebSocketClient (session, commands, pushed events) and ApiClient (REST).
package com.sendbird.android;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SendBird {
    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    /**
     * Told about lost and restored connections.
     */
    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();

        default void onConnectionReady() {
        }

        default void close() {
        }
    }

    public interface ConnectionListener {
        void onConnectionChanged(ConnectionState state, SendBirdException e);
    }

    /**
     * Result of connect: the logged-in user, or the error.
     */
    public interface ResultCallback {
        void onResult(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface RegisterPushTokenHandler {
        void onRegistered(SendBirdException e);
    }

    public interface ChannelChangesHandler {
        void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore,
                      String token, SendBirdException e);
    }

    /**
     * Told about channel events; every event has an empty default.
     */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long messageId) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelChanged(String channelUrl, BaseChannel.ChannelType type) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(BaseChannel channel, User user) {
        }

        public void onUserEvent(BaseChannel channel, User user) {
        }

        public void onUserEntered(OpenChannel channel, User user) {
        }

        public void onUserExited(OpenChannel channel, User user) {
        }

        public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<Member> invitees) {
        }
    }

    abstract static class LifecycleHandler {
        public abstract void onEnterBackground();

        public abstract void onEnterForeground();

        abstract void startThread();

        abstract void stopThread();
    }

    /**
     * A request waiting for an answer that can be given up.
     */
    static final class PendingRequest {
        private final Command.CommandCallback callback;

        PendingRequest(Command.CommandCallback callback) {
            this.callback = callback;
        }

        void cancel() {
            callback.onResult(null, new SendBirdException("Request canceled.", 800240));
        }
    }

    static SendBird instance = new SendBird();

    private static final String SDK_VERSION = "3.0.0";
    private static String appId = "";
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService taskExecutor = Executors.newCachedThreadPool();

    final Map<String, ChannelHandler> channelHandlers = new ConcurrentHashMap<>();
    final Map<String, ConnectionHandler> connectionHandlers = new ConcurrentHashMap<>();
    final Map<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    private final List<ResultCallback> connectHandlers = new ArrayList<>();

    volatile User currentUser;
    volatile ConnectionState connectionState = ConnectionState.CLOSED;
    int connectCount;
    boolean inBackground;

    final Object loginTimerLock = new Object();
    CountdownTimer loginTimer;
    SendBirdException loginError;

    final Object connectingLock = new Object();
    boolean connecting;
    int connectRetryCount;
    int reconnectCount;

    final Object reconnectTimerLock = new Object();
    CountdownTimer reconnectTimer;

    final Object wsClientLock = new Object();
    WebSocketClient wsClient;
    boolean reconnecting;
    private boolean reconnectingFromError;

    static SendBird getInstance() {
        return instance;
    }

    static SendBird getConnectionManager() {
        return instance;
    }

    public static void init(String appId, Context context) {
        // Only the app id is stored and the context is ignored in this stub, whereas the SDK's
        // init uses the context to set itself up.
        SendBird.appId = appId;
    }

    static String getAppId() {
        return appId;
    }

    static String getSdkVersion() {
        // A fixed version string in this stub, where the SDK reports the version of the library
        // actually in use.
        return SDK_VERSION;
    }

    static String getOsVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Base URL of the chat server: the backend replacement the app uses (system property
     * whatchubuy.backend), else one on this machine's port 8080.
     */
    static String getApiHost() {
        // The SDK derives its server host from the app id; this stub ignores the app id here and
        // takes the host from a system property or the local default instead.
        String host = System.getProperty("whatchubuy.backend");
        if (host == null || host.isEmpty()) {
            host = "http://localhost:8080";
        }
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    static boolean isAutoBackgroundDetection() {
        // Always false in this stub, unlike the SDK, where automatic background detection can be
        // switched on and off and is on by default.
        return false;
    }

    public static User getCurrentUser() {
        return instance.currentUser;
    }

    public static ConnectionState getConnectionState() {
        return instance.connectionState;
    }

    boolean isReconnectingFromOnError() {
        return reconnectingFromError;
    }

    static void runOnUIThread(Runnable task) {
        uiHandler.post(task);
    }

    static void runOnUiThread(Runnable task) {
        runOnUIThread(task);
    }

    static void post(Runnable task) {
        uiHandler.post(task);
    }

    static void runTask(Runnable task) {
        taskExecutor.execute(task);
    }

    public static void addChannelHandler(String id, ChannelHandler handler) {
        if (id != null && handler != null) {
            instance.channelHandlers.put(id, handler);
        }
    }

    public static void removeChannelHandler(String id) {
        if (id != null) {
            instance.channelHandlers.remove(id);
        }
    }

    public static void addConnectionHandler(String id, ConnectionHandler handler) {
        if (id != null && handler != null) {
            instance.connectionHandlers.put(id, handler);
        }
    }

    public static void removeConnectionHandler(String id) {
        if (id != null) {
            instance.connectionHandlers.remove(id);
        }
    }

    /**
     * Logs the user in; the handler hears the user or the error on the main thread. An empty user
     * id fails with invalid arguments.
     */
    public static void connect(String userId, ResultCallback handler) {
        if (userId == null || userId.isEmpty()) {
            if (handler != null) {
                runOnUIThread(new InvalidArgumentsTask(handler));
            }
            return;
        }
        User current = instance.currentUser;
        if (instance.connectionState == ConnectionState.OPEN && current != null && current.getUserId().equals(userId)) {
            if (handler != null) {
                handler.onResult(current, null);
            }
            return;
        }
        if (current != null && !current.getUserId().equals(userId)) {
            disconnectInternal(true, false, null);
        }
        if (handler != null) {
            synchronized (instance.connectHandlers) {
                instance.connectHandlers.add(handler);
            }
        }
        connectInternal(userId, false, true);
    }

    static void connectInternal(String userId, boolean isReconnecting, boolean notify) {
        synchronized (instance.connectingLock) {
            if (instance.connecting) {
                return;
            }
            instance.connecting = true;
        }
        instance.reconnecting = isReconnecting;
        instance.connectionState = ConnectionState.CONNECTING;
        String url = sessionUrl(userId);
        final WebSocketClient client;
        synchronized (instance.wsClientLock) {
            if (instance.wsClient != null) {
                instance.wsClient.disconnect();
            }
            instance.wsClient = new WebSocketClient();
            instance.wsClient.setListener(new WebSocketEventListener(instance, url));
            client = instance.wsClient;
        }
        client.connect(url, null);
    }

    static String sessionUrl(String userId) {
        return getApiHost() + "/chat/ws?user_id=" + ApiClient.UrlEncoder.encode(userId);
    }

    public static void disconnect(DisconnectHandler handler) {
        disconnectInternal(true, false, handler);
    }

    /**
     * Closes the session. logout also forgets the user and the local channel cache.
     */
    static void disconnectInternal(boolean logout, boolean keepUser, final DisconnectHandler handler) {
        synchronized (instance.loginTimerLock) {
            if (instance.loginTimer != null) {
                instance.loginTimer.cancel();
                instance.loginTimer = null;
            }
        }
        synchronized (instance.reconnectTimerLock) {
            if (instance.reconnectTimer != null) {
                instance.reconnectTimer.cancel();
                instance.reconnectTimer = null;
            }
        }
        synchronized (instance.wsClientLock) {
            if (instance.wsClient != null) {
                instance.wsClient.disconnect();
                instance.wsClient = null;
            }
        }
        synchronized (instance.connectingLock) {
            instance.connecting = false;
        }
        instance.connectionState = ConnectionState.CLOSED;
        if (logout) {
            instance.currentUser = null;
            ApiClient.getInstance().sessionKey = "";
            GroupChannel.clearCache();
            for (PendingRequest request : instance.pendingRequests.values()) {
                request.cancel();
            }
            instance.pendingRequests.clear();
        }
        if (handler != null) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    handler.onDisconnected();
                }
            });
        }
    }

    /**
     * Starts a reconnect timer; the first attempt tells the connection handlers a reconnect began.
     */
    static void reconnect(String url, boolean first, boolean withDelay) {
        instance.reconnectingFromError = true;
        instance.connectionState = ConnectionState.CONNECTING;
        if (first) {
            for (final ConnectionHandler handler : instance.connectionHandlers.values()) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.onReconnectStarted();
                    }
                });
            }
        }
        if (instance.reconnectCount >= 5) {
            instance.reconnectingFromError = false;
            instance.connectionState = ConnectionState.CLOSED;
            instance.reconnectCount = 0;
            for (final ConnectionHandler handler : instance.connectionHandlers.values()) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.onReconnectFailed();
                    }
                });
            }
            return;
        }
        instance.reconnectCount++;
        synchronized (instance.reconnectTimerLock) {
            if (instance.reconnectTimer != null) {
                instance.reconnectTimer.cancel();
            }
            instance.reconnectTimer = new CountdownTimer(withDelay ? 1000 * instance.reconnectCount : 100, 100);
            instance.reconnectTimer.setListener(new ReconnectTimerListener(instance, url));
            instance.reconnectTimer.start();
        }
    }

    /**
     * Called when the login timer ends without error: the session is open.
     */
    void handleLoginSucceeded() {
        connectionState = ConnectionState.OPEN;
        connectCount++;
        reconnectingFromError = false;
        if (reconnecting) {
            reconnecting = false;
            for (final ConnectionHandler handler : connectionHandlers.values()) {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.onReconnectSucceeded();
                    }
                });
            }
        }
        runOnUIThread(new ConnectionReadyNotifier(this));
    }

    /**
     * Gives the connect handlers their result and releases the requests that waited for the
     * connection.
     */
    static void notifyConnectResult(final SendBirdException e) {
        final List<ResultCallback> handlers;
        synchronized (instance.connectHandlers) {
            handlers = new ArrayList<>(instance.connectHandlers);
            instance.connectHandlers.clear();
        }
        if (e == null) {
            ConnectionManager.processAllReadyHandlers(false, null);
        } else {
            instance.connectionState = instance.reconnectingFromError ? ConnectionState.CONNECTING : ConnectionState.CLOSED;
            ConnectionManager.errorAllReadyHandlers(false);
        }
        final User user = instance.currentUser;
        for (final ResultCallback handler : handlers) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(e == null ? user : null, e);
                }
            });
        }
    }

    /**
     * Handles one line from the chat server: LOGI ends the login, an acknowledgement goes to the
     * request that waits for it, MESG and FILE are new messages, READ a read receipt, SYEV a
     * channel event.
     */
    void handleWsMessage(String line) {
        final Command command = Command.parse(line);
        if (command == null) {
            return;
        }
        JsonObject payload = command.getResult().getAsJsonObject();
        if ("LOGI".equals(command.getType())) {
            synchronized (loginTimerLock) {
                if (payload.has("error") && payload.get("error").getAsBoolean()) {
                    loginError = new SendBirdException(User.string(payload, "message"),
                            payload.has("code") ? payload.get("code").getAsInt() : 800190);
                } else {
                    currentUser = new User(payload);
                    ApiClient.getInstance().sessionKey = User.string(payload, "key");
                }
                if (loginTimer != null) {
                    loginTimer.stop();
                }
            }
            return;
        }
        String requestId = command.getRequestId();
        PendingRequest pending = requestId.isEmpty() ? null : pendingRequests.remove(requestId);
        if (pending != null) {
            if ("EROR".equals(command.getType())) {
                pending.callback.onResult(null, new SendBirdException(User.string(payload, "message"),
                        payload.has("code") ? payload.get("code").getAsInt() : 800220));
            } else {
                pending.callback.onResult(command, null);
            }
            return;
        }
        // Only login, acknowledgements, MESG, FILE, READ and SYEV lines lead anywhere in this
        // stub; any other command is dropped, while the SDK also turns message edits, deletions
        // and typing updates into handler calls.
        if ("MESG".equals(command.getType()) || "FILE".equals(command.getType())) {
            if (!payload.has("channel") || !payload.get("channel").isJsonObject()) {
                return;
            }
            final GroupChannel channel = GroupChannel.upsert(payload.get("channel"), false);
            final BaseMessage message = BaseMessage.createFromJson(payload, channel.getChannelUrl(), "group");
            if (message == null) {
                return;
            }
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (ChannelHandler handler : channelHandlers.values()) {
                        handler.onMessageReceived(channel, message);
                    }
                }
            });
        } else if ("READ".equals(command.getType())) {
            if (!payload.has("channel") || !payload.get("channel").isJsonObject()) {
                return;
            }
            final GroupChannel channel = GroupChannel.upsert(payload.get("channel"), false);
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (ChannelHandler handler : channelHandlers.values()) {
                        handler.onReadReceiptUpdated(channel);
                    }
                }
            });
        } else if ("SYEV".equals(command.getType())) {
            final CommandResult event = new CommandResult(command);
            GroupChannel.getChannel(event.getChannelUrl(), new GroupChannel.GroupChannelCallback() {
                @Override
                public void onChannelFetched(GroupChannel channel, SendBirdException e) {
                    if (e == null) {
                        dispatchCommand(new ChannelTarget(channel), event);
                    }
                }
            });
        }
    }

    /**
     * A system event about a group channel: the channel's handlers hear that it changed.
     */
    void dispatchCommand(CommandTarget target, CommandResult result) {
        // Every system event for a group channel becomes onChannelChanged in this stub, whatever
        // its kind, while the SDK picks a callback per event kind, such as a user joining or
        // leaving.
        if (target instanceof ChannelTarget) {
            final GroupChannel channel = ((ChannelTarget) target).channel;
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    for (ChannelHandler handler : channelHandlers.values()) {
                        handler.onChannelChanged(channel);
                    }
                }
            });
        }
    }

    private static final class ChannelTarget implements CommandTarget {
        final GroupChannel channel;

        ChannelTarget(GroupChannel channel) {
            this.channel = channel;
        }
    }

    /**
     * Sends a command over the session; with ackRequired the callback hears the acknowledgement,
     * otherwise it hears that the command went out.
     */
    void sendCommand(final Command command, boolean ackRequired, final Command.CommandCallback callback) {
        WebSocketClient client;
        synchronized (wsClientLock) {
            client = wsClient;
        }
        if (client == null || currentUser == null) {
            if (callback != null) {
                callback.onResult(null, ConnectionManager.createConnectionError());
            }
            return;
        }
        final String requestId = command.getRequestId();
        if (ackRequired && callback != null) {
            pendingRequests.put(requestId, new PendingRequest(callback));
        }
        client.send(command, new WebSocketClient.ResultCallback() {
            @Override
            public void onResult(SendBirdException e) {
                if (e != null) {
                    PendingRequest pending = pendingRequests.remove(requestId);
                    if (pending != null) {
                        pending.callback.onResult(null, e);
                    } else if (callback != null && pending == null && !pendingRequests.containsKey(requestId)) {
                        callback.onResult(null, e);
                    }
                }
            }
        });
    }

    void send(Command command, boolean ackRequired, Command.CommandCallback callback) {
        sendCommand(command, ackRequired, callback);
    }

    public static void updateCurrentUserInfo(final String nickname, String profileUrl, final UserInfoUpdateHandler handler) {
        if (instance.currentUser == null) {
            if (handler != null) {
                handler.onUpdated(ConnectionManager.createConnectionError());
            }
            return;
        }
        ApiClient.getInstance().updateUserInfo(nickname, profileUrl, new ApiClient.ApiCallback() {
            @Override
            public void onResult(JsonElement response, SendBirdException e) {
                // Only the nickname is written back to the cached current user here; the profile
                // URL that was sent is not kept locally, unlike the SDK, which updates both.
                if (e == null && instance.currentUser != null && nickname != null) {
                    instance.currentUser.setNickname(nickname);
                }
                if (handler != null) {
                    handler.onUpdated(e);
                }
            }
        });
    }

    public static void registerPushTokenForCurrentUser(String token, final RegisterPushTokenHandler handler) {
        ApiClient.getInstance().registerPushToken(token, false, new ApiClient.ApiCallback() {
            @Override
            public void onResult(JsonElement response, SendBirdException e) {
                if (handler != null) {
                    handler.onRegistered(e);
                }
            }
        });
    }

    /**
     * Number of the user's channels with unread messages.
     */
    public static void getTotalUnreadChannelCount(final GroupChannel.CountCallback handler) {
        ApiClient.getInstance().getUnreadChannelCount(new ApiClient.ApiCallback() {
            @Override
            public void onResult(JsonElement response, SendBirdException e) {
                int count = e == null ? response.getAsJsonObject().get("unread_count").getAsInt() : 0;
                handler.onResult(count, e);
            }
        });
    }

    public static void getMyGroupChannelChangeLogsByTimestamp(long timestamp, List<String> customTypes,
                                                              boolean includeEmpty, ChannelChangesHandler handler) {
        ApiClient.getInstance().getMyGroupChannelChangeLogs(null, timestamp, customTypes, includeEmpty,
                new ChannelChangeResponseHandler(handler));
    }

    public static void getMyGroupChannelChangeLogsByToken(String token, List<String> customTypes,
                                                          boolean includeEmpty, ChannelChangesHandler handler) {
        if (token == null) {
            if (handler != null) {
                runOnUIThread(new InvalidArgumentsRunnable(handler));
            }
            return;
        }
        ApiClient.getInstance().getMyGroupChannelChangeLogs(token, null, customTypes, includeEmpty,
                new ChannelChangeResponseHandler(handler));
    }
}
