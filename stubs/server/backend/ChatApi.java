// Backend replacement (stand-in for the chat service, which is not to be had): the chat server the chat SDK stand-in talks to.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The chat area of the backend: chat users, group channels of two (or more) members, text and
 * image messages, read state and unread counts, channel change logs. The chat SDK stand-in
 * (stubs/java com.sendbird.android) speaks two kinds of calls to it, all with the header
 * Session-Key of the chat session:
 *
 * <ul>
 * <li>the session: POST chat/ws?user_id= opens it and answers "LOGI{json}" (the user and the
 * session key); GET chat/ws/events?since= waits up to a second for lines pushed to the user
 * (MESG and FILE for a new message, READ for a read receipt, each with the channel as the user
 * sees it), a new session starting after the lines that the user's earlier sessions had; POST
 * chat/ws/command takes one command line (MESG, FILE, READ) and answers with its
 * acknowledgement, or EROR.</li>
 * <li>REST under v3/: users/{id}/my_group_channels (paged by token), .../changelogs,
 * users/{id}/unread_channel_count, users/{id}/push/gcm, PUT users/{id} (nickname),
 * group_channels (create), group_channels/{url}, group_channels/{url}/messages (GET around a
 * timestamp, POST a message), .../messages/changelogs, storage/file (upload and download).</li>
 * </ul>
 * Errors answer {"message", "code"} as the SDK reads them.
 */
public final class ChatApi implements Api {

    private final Store store;

    public ChatApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.post("chat/ws", this::openSession);
        router.get("chat/ws/events", this::events);
        router.post("chat/ws/command", this::command);
        router.get("v3/users/{userId}/my_group_channels", this::myChannels);
        router.get("v3/users/{userId}/my_group_channels/changelogs", this::channelChangeLogs);
        router.get("v3/users/{userId}/unread_channel_count", this::unreadChannelCount);
        router.post("v3/users/{userId}/push/gcm", this::registerPushToken);
        router.put("v3/users/{userId}", this::updateUser);
        router.post("v3/group_channels", this::createChannel);
        router.get("v3/group_channels/{channelUrl}", this::getChannel);
        router.get("v3/group_channels/{channelUrl}/messages", this::getMessages);
        router.post("v3/group_channels/{channelUrl}/messages", this::postMessage);
        router.get("v3/group_channels/{channelUrl}/messages/changelogs", this::messageChangeLogs);
        router.post("v3/storage/file", this::uploadFile);
        router.get("v3/storage/file/{fileId}", this::downloadFile);
    }

    // ---- data ----

    private static final class User {
        final String id;
        String nickname;
        String profileUrl = "";
        String pushToken;
        /** Lines pushed to the user; an event's number is its index + 1. */
        final List<String> events = new ArrayList<>();
        /** How many of the events a session of the user has had. */
        int delivered;

        User(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("user_id", id);
            json.addProperty("nickname", nickname);
            json.addProperty("profile_url", profileUrl);
            return json;
        }
    }

    private static final class Message {
        final long id;
        final String type;
        final String requestId;
        final String channelUrl;
        final String senderId;
        final long createdAt;
        String text = "";
        String data = "";
        String customType = "";
        String fileUrl;
        String fileName;
        String fileType;
        int fileSize;

        Message(long id, String type, String requestId, String channelUrl, String senderId, long createdAt) {
            this.id = id;
            this.type = type;
            this.requestId = requestId;
            this.channelUrl = channelUrl;
            this.senderId = senderId;
            this.createdAt = createdAt;
        }
    }

    private static final class Channel {
        final String url;
        final long createdAt;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, Long> readAt = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        boolean distinct;
        String name = "";
        String coverUrl = "";
        String data = "";
        String customType = "";
        long updatedAt;

        Channel(String url, long createdAt) {
            this.url = url;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }

        Message last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }

        int unread(String userId) {
            long read = readAt.containsKey(userId) ? readAt.get(userId) : 0L;
            int count = 0;
            for (Message message : messages) {
                if (message.createdAt > read && !message.senderId.equals(userId)) {
                    count++;
                }
            }
            return count;
        }
    }

    private static final class StoredFile {
        final String name;
        final String type;
        final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Data {
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, String> sessions = new LinkedHashMap<>();
        /** Where each session's events start: after those the user had before it opened. */
        final Map<String, Integer> sessionStarts = new LinkedHashMap<>();
        final Map<String, Channel> channels = new LinkedHashMap<>();
        final Map<String, StoredFile> files = new LinkedHashMap<>();
        long lastTimestamp;
    }

    private Data data() {
        return store.areaData(Data.class, Data::new);
    }

    /** A strictly increasing time, so no two messages share a created_at. */
    private static long now(Data data) {
        long time = Math.max(System.currentTimeMillis(), data.lastTimestamp + 1);
        data.lastTimestamp = time;
        return time;
    }

    /**
     * The chat user of that id, made on first use; an id of an app account gets its name.
     */
    private User user(Data data, String id) {
        User user = data.users.get(id);
        if (user == null) {
            String nickname = id;
            try {
                Account account = store.account(Long.parseLong(id));
                if (account != null) {
                    nickname = ((account.firstName == null ? "" : account.firstName) + " "
                            + (account.lastName == null ? "" : account.lastName)).trim();
                }
            } catch (NumberFormatException ignored) {
                // not an app account: the id is the nickname
            }
            user = new User(id, nickname);
            data.users.put(id, user);
        }
        return user;
    }

    /** The user of the call's Session-Key; 401 without a valid one. */
    private User sessionUser(Data data, Call call) {
        String key = call.header("Session-Key");
        String id = key == null ? null : data.sessions.get(key);
        if (id == null) {
            throw new ChatError(401, 400108, "Not authorized.");
        }
        return user(data, id);
    }

    private static Channel channel(Data data, String url, User viewer) {
        Channel channel = data.channels.get(url);
        if (channel == null || !channel.members.contains(viewer.id)) {
            throw new ChatError(400, 400201, "Channel is not found.");
        }
        return channel;
    }

    /** An error the SDK reads: {"message", "code"}. */
    private static final class ChatError extends RuntimeException {
        final int status;
        final int code;

        ChatError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private interface ChatHandler {
        void handle(Call call, Data data) throws IOException;
    }

    private void run(Call call, ChatHandler handler) throws IOException {
        Data data = data();
        try {
            synchronized (data) {
                handler.handle(call, data);
            }
        } catch (ChatError e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            error.addProperty("code", e.code);
            error.addProperty("error", true);
            call.send(e.status, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(Call call, JsonElement json) throws IOException {
        call.send(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void replyLine(Call call, String line) throws IOException {
        call.send(200, "text/plain; charset=utf-8", line.getBytes(StandardCharsets.UTF_8));
    }

    // ---- JSON as the SDK reads it ----

    private JsonObject messageJson(Data data, Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("type", message.type);
        json.addProperty("message_id", message.id);
        json.addProperty("req_id", message.requestId);
        json.addProperty("channel_url", message.channelUrl);
        json.addProperty("channel_type", "group");
        json.addProperty("created_at", message.createdAt);
        // Always 0 in this stub, since its messages are never edited; Sendbird sets updated_at
        // when a message is changed.
        json.addProperty("updated_at", 0);
        json.addProperty("data", message.data);
        json.addProperty("custom_type", message.customType);
        json.add("user", user(data, message.senderId).toJson());
        if ("FILE".equals(message.type)) {
            JsonObject file = new JsonObject();
            file.addProperty("url", message.fileUrl);
            file.addProperty("name", message.fileName);
            file.addProperty("type", message.fileType);
            file.addProperty("size", message.fileSize);
            json.add("file", file);
            json.addProperty("require_auth", false);
        } else {
            json.addProperty("message", message.text);
        }
        return json;
    }

    /** The channel as that member sees it: unread count, read receipts, members, last message. */
    private JsonObject channelJson(Data data, Channel channel, String viewerId) {
        JsonObject json = new JsonObject();
        json.addProperty("channel_type", "group");
        json.addProperty("channel_url", channel.url);
        json.addProperty("name", channel.name);
        json.addProperty("cover_url", channel.coverUrl);
        json.addProperty("data", channel.data);
        json.addProperty("custom_type", channel.customType);
        json.addProperty("created_at", channel.createdAt / 1000);
        json.addProperty("is_distinct", channel.distinct);
        // In this stub, is_super and is_public are always false and the mention count is always 0,
        // whatever the channel was created with; Sendbird keeps supergroup and public channels and
        // counts a member's unread mentions.
        json.addProperty("is_super", false);
        json.addProperty("is_public", false);
        json.addProperty("unread_message_count", channel.unread(viewerId));
        json.addProperty("unread_mention_count", 0);
        json.addProperty("member_count", channel.members.size());
        json.addProperty("joined_member_count", channel.members.size());
        JsonArray members = new JsonArray();
        JsonObject receipts = new JsonObject();
        for (String id : channel.members) {
            JsonObject member = user(data, id).toJson();
            member.addProperty("state", "joined");
            members.add(member);
            receipts.addProperty(id, channel.readAt.containsKey(id) ? channel.readAt.get(id) : 0L);
        }
        json.add("members", members);
        json.add("read_receipt", receipts);
        Message last = channel.last();
        if (last != null) {
            json.add("last_message", messageJson(data, last));
        }
        // Every member gets the same fixed state, role, mute flag, hidden state, count preference
        // and push settings here; Sendbird keeps these per member, so operators, muted members,
        // hidden channels and switched-off push look different there.
        json.addProperty("member_state", "joined");
        json.addProperty("my_role", "none");
        json.addProperty("is_muted", false);
        json.addProperty("hidden_state", "unhidden");
        json.addProperty("count_preference", "all");
        json.addProperty("push_trigger_option", "default");
        json.addProperty("is_push_enabled", true);
        return json;
    }

    /** Pushes a line with the channel as each member but the sender sees it. */
    private void push(Data data, Channel channel, String type, JsonObject payload, String exceptUserId) {
        for (String id : channel.members) {
            if (id.equals(exceptUserId)) {
                continue;
            }
            JsonObject line = payload.deepCopy();
            line.add("channel", channelJson(data, channel, id));
            user(data, id).events.add(type + line);
        }
        data.notifyAll();
    }

    // ---- session ----

    private void openSession(Call call) throws IOException {
        run(call, (c, data) -> {
            String userId = c.query("user_id");
            if (userId == null || userId.trim().isEmpty()) {
                replyLine(c, "LOGI{\"error\":true,\"message\":\"Invalid user id.\",\"code\":400302}");
                return;
            }
            User user = user(data, userId);
            String key = UUID.randomUUID().toString();
            data.sessions.put(key, user.id);
            data.sessionStarts.put(key, user.delivered);
            JsonObject logi = user.toJson();
            logi.addProperty("key", key);
            replyLine(c, "LOGI" + logi);
        });
    }

    /**
     * The user's lines after since (and after those the user had before this session), waiting up
     * to a second for the first one.
     */
    private void events(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            long since = Math.max(data.sessionStarts.get(c.header("Session-Key")), parseLong(c.query("since"), 0));
            long deadline = System.currentTimeMillis() + 1000;
            while (user.events.size() <= since) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0) {
                    break;
                }
                try {
                    data.wait(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            JsonArray lines = new JsonArray();
            for (int i = (int) Math.min(since, user.events.size()); i < user.events.size(); i++) {
                lines.add(user.events.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("events", lines);
            result.addProperty("next", user.events.size());
            user.delivered = Math.max(user.delivered, user.events.size());
            reply(c, result);
        });
    }

    private void command(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            String line = new String(c.body(), StandardCharsets.UTF_8).trim();
            String type = line.length() >= 4 ? line.substring(0, 4) : "";
            JsonObject payload = line.length() > 4 ? new JsonParser().parse(line.substring(4)).getAsJsonObject() : new JsonObject();
            String requestId = string(payload, "req_id");
            try {
                switch (type) {
                    case "MESG":
                    case "FILE": {
                        Message message = addMessage(data, user, type, string(payload, "channel_url"), requestId, payload);
                        replyLine(c, type + messageJson(data, message));
                        return;
                    }
                    case "READ": {
                        Channel channel = channel(data, string(payload, "channel_url"), user);
                        long ts = now(data);
                        channel.readAt.put(user.id, ts);
                        channel.updatedAt = ts;
                        JsonObject ack = new JsonObject();
                        ack.addProperty("req_id", requestId);
                        ack.addProperty("channel_url", channel.url);
                        ack.addProperty("user_id", user.id);
                        ack.addProperty("ts", ts);
                        push(data, channel, "READ", ack, user.id);
                        replyLine(c, "READ" + ack);
                        return;
                    }
                    default:
                        throw new ChatError(400, 400100, "Unknown command " + type + ".");
                }
            } catch (ChatError e) {
                JsonObject error = new JsonObject();
                error.addProperty("req_id", requestId);
                error.addProperty("message", e.getMessage());
                error.addProperty("code", e.code);
                replyLine(c, "EROR" + error);
            }
        });
    }

    /**
     * Stores a text (MESG) or file (FILE) message of the user in the channel, marks the channel
     * read for the sender and pushes the message to the other members. An empty text is refused.
     */
    private Message addMessage(Data data, User sender, String type, String channelUrl, String requestId, JsonObject payload) {
        Channel channel = channel(data, channelUrl, sender);
        Message message = new Message(store.nextId(), type, requestId == null ? "" : requestId, channel.url, sender.id, now(data));
        message.data = string(payload, "data");
        message.customType = string(payload, "custom_type");
        if ("FILE".equals(type)) {
            message.fileUrl = string(payload, "url");
            if (message.fileUrl.isEmpty()) {
                throw new ChatError(400, 400111, "A file message needs the file's url.");
            }
            StoredFile file = data.files.get(message.fileUrl.substring(message.fileUrl.lastIndexOf('/') + 1));
            message.fileName = file != null ? file.name : string(payload, "name");
            message.fileType = payload.has("type") && !payload.get("type").isJsonNull() ? string(payload, "type")
                    : file != null ? file.type : string(payload, "file_type");
            message.fileSize = file != null ? file.bytes.length : (int) parseLong(string(payload, "size"), 0);
        } else {
            message.text = string(payload, "message");
            if (message.text.trim().isEmpty()) {
                throw new ChatError(400, 400111, "A message needs text.");
            }
        }
        channel.messages.add(message);
        channel.readAt.put(sender.id, message.createdAt);
        channel.updatedAt = message.createdAt;
        push(data, channel, type, messageJson(data, message), sender.id);
        return message;
    }

    // ---- REST ----

    private void myChannels(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            List<Channel> channels = new ArrayList<>();
            boolean showEmpty = "true".equals(c.query("show_empty"));
            List<String> customTypes = multi(c, "custom_types");
            List<String> mustInclude = multi(c, "members_include_in");
            for (Channel channel : data.channels.values()) {
                if (!channel.members.contains(user.id) || (!showEmpty && channel.messages.isEmpty())) {
                    continue;
                }
                if (!customTypes.isEmpty() && !customTypes.contains(channel.customType)) {
                    continue;
                }
                if (!mustInclude.isEmpty() && !channel.members.containsAll(mustInclude)) {
                    continue;
                }
                channels.add(channel);
            }
            channels.sort(order(c.query("order")));
            int offset = (int) parseLong(c.query("token"), 0);
            int limit = (int) Math.max(1, parseLong(c.query("limit"), 20));
            JsonArray page = new JsonArray();
            for (int i = offset; i < channels.size() && i < offset + limit; i++) {
                page.add(channelJson(data, channels.get(i), user.id));
            }
            JsonObject result = new JsonObject();
            result.add("channels", page);
            result.addProperty("next", offset + limit < channels.size() ? String.valueOf(offset + limit) : "");
            reply(c, result);
        });
    }

    private static Comparator<Channel> order(String order) {
        if ("chronological".equals(order)) {
            return (a, b) -> Long.compare(b.createdAt, a.createdAt);
        }
        if ("channel_name_alphabetical".equals(order)) {
            return Comparator.comparing(a -> a.name);
        }
        return (a, b) -> Long.compare(lastActivity(b), lastActivity(a));
    }

    private static long lastActivity(Channel channel) {
        Message last = channel.last();
        return last == null ? channel.createdAt : last.createdAt;
    }

    /**
     * Channels of the user changed after the time (change_ts) or the token (a time, too).
     */
    private void channelChangeLogs(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            long since = parseLong(c.query("token") != null ? c.query("token") : c.query("change_ts"), 0);
            boolean showEmpty = "true".equals(c.query("show_empty"));
            JsonArray updated = new JsonArray();
            long latest = since;
            for (Channel channel : data.channels.values()) {
                if (channel.members.contains(user.id) && channel.updatedAt > since
                        && (showEmpty || !channel.messages.isEmpty())) {
                    updated.add(channelJson(data, channel, user.id));
                    latest = Math.max(latest, channel.updatedAt);
                }
            }
            JsonObject result = new JsonObject();
            result.add("updated", updated);
            // This stub never reports a channel as deleted, and has_more is always false, so the
            // whole change set comes in one answer; Sendbird also lists deleted or left channels
            // and pages long change sets.
            result.add("deleted", new JsonArray());
            result.addProperty("has_more", false);
            result.addProperty("next", String.valueOf(latest));
            reply(c, result);
        });
    }

    private void unreadChannelCount(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            int count = 0;
            for (Channel channel : data.channels.values()) {
                if (channel.members.contains(user.id) && channel.unread(user.id) > 0) {
                    count++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("unread_count", count);
            reply(c, result);
        });
    }

    private void registerPushToken(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            JsonElement body = c.json();
            user.pushToken = body.isJsonObject() ? string(body.getAsJsonObject(), "gcm_reg_token") : null;
            JsonObject result = new JsonObject();
            result.addProperty("token", user.pushToken);
            reply(c, result);
        });
    }

    private void updateUser(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            if (!user.id.equals(c.path("userId"))) {
                throw new ChatError(403, 400108, "Not authorized.");
            }
            JsonObject body = c.json().isJsonObject() ? c.json().getAsJsonObject() : new JsonObject();
            if (body.has("nickname") && !string(body, "nickname").trim().isEmpty()) {
                user.nickname = string(body, "nickname").trim();
            }
            if (body.has("profile_url")) {
                user.profileUrl = string(body, "profile_url");
            }
            reply(c, user.toJson());
        });
    }

    /**
     * A channel of the given users and the caller. A distinct channel of the same members is
     * reused.
     */
    private void createChannel(Call call) throws IOException {
        run(call, (c, data) -> {
            User creator = sessionUser(data, c);
            JsonObject body = c.json().isJsonObject() ? c.json().getAsJsonObject() : new JsonObject();
            Set<String> members = new LinkedHashSet<>();
            members.add(creator.id);
            if (body.has("user_ids")) {
                for (JsonElement id : body.getAsJsonArray("user_ids")) {
                    if (!id.isJsonNull() && !id.getAsString().trim().isEmpty()) {
                        members.add(user(data, id.getAsString()).id);
                    }
                }
            }
            if (members.size() < 2) {
                throw new ChatError(400, 400110, "A channel needs another member.");
            }
            boolean distinct = body.has("is_distinct") && body.get("is_distinct").getAsBoolean();
            if (distinct) {
                for (Channel existing : data.channels.values()) {
                    if (existing.distinct && existing.members.equals(members)) {
                        reply(c, channelJson(data, existing, creator.id));
                        return;
                    }
                }
            }
            Channel channel = new Channel("group_channel_" + store.nextId(), now(data));
            channel.members.addAll(members);
            channel.distinct = distinct;
            channel.name = string(body, "name");
            channel.coverUrl = string(body, "cover_url");
            channel.data = string(body, "data");
            channel.customType = string(body, "custom_type");
            data.channels.put(channel.url, channel);
            reply(c, channelJson(data, channel, creator.id));
        });
    }

    private void getChannel(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            reply(c, channelJson(data, channel(data, c.path("channelUrl"), user), user.id));
        });
    }

    /**
     * Up to prev_limit messages before message_ts and next_limit after it (the one at message_ts
     * too when include is true), oldest first; message_type MESG or FILE keeps only that kind.
     */
    private void getMessages(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            Channel channel = channel(data, c.path("channelUrl"), user);
            long ts = parseLong(c.query("message_ts"), Long.MAX_VALUE);
            int prevLimit = (int) parseLong(c.query("prev_limit"), 0);
            int nextLimit = (int) parseLong(c.query("next_limit"), 0);
            boolean include = !"false".equals(c.query("include"));
            boolean reverse = "true".equals(c.query("reverse"));
            String type = c.query("message_type");
            List<Message> before = new ArrayList<>();
            List<Message> after = new ArrayList<>();
            for (Message message : channel.messages) {
                if (type != null && !type.equals(message.type)) {
                    continue;
                }
                if (message.createdAt < ts || (include && message.createdAt == ts)) {
                    before.add(message);
                } else if (message.createdAt > ts) {
                    after.add(message);
                }
            }
            List<Message> result = new ArrayList<>(before.subList(Math.max(0, before.size() - prevLimit), before.size()));
            result.addAll(after.subList(0, Math.min(nextLimit, after.size())));
            if (reverse) {
                java.util.Collections.reverse(result);
            }
            JsonArray messages = new JsonArray();
            for (Message message : result) {
                messages.add(messageJson(data, message));
            }
            JsonObject reply = new JsonObject();
            reply.add("messages", messages);
            reply(c, reply);
        });
    }

    private void postMessage(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            JsonObject body = c.json().isJsonObject() ? c.json().getAsJsonObject() : new JsonObject();
            String type = "FILE".equals(string(body, "message_type")) ? "FILE" : "MESG";
            if ("FILE".equals(type) && body.has("file_type")) {
                body.addProperty("type", string(body, "file_type"));
            }
            if (body.has("file_size")) {
                body.addProperty("size", string(body, "file_size"));
            }
            Message message = addMessage(data, user, type, c.path("channelUrl"), string(body, "req_id"), body);
            reply(c, messageJson(data, message));
        });
    }

    private void messageChangeLogs(Call call) throws IOException {
        run(call, (c, data) -> {
            User user = sessionUser(data, c);
            channel(data, c.path("channelUrl"), user);
            JsonObject result = new JsonObject();
            // The answer is always empty here, whatever the channel or time, because messages in
            // this stub are never edited or deleted; Sendbird lists the messages updated or
            // deleted since the given time and pages them.
            result.add("updated", new JsonArray());
            result.add("deleted", new JsonArray());
            result.addProperty("has_more", false);
            result.addProperty("next", "");
            reply(c, result);
        });
    }

    /** Keeps the multipart part "file"; answers its download URL on this server. */
    private void uploadFile(Call call) throws IOException {
        run(call, (c, data) -> {
            sessionUser(data, c);
            Call.Part part = c.part("file");
            if (part == null || part.data.length == 0) {
                throw new ChatError(400, 400111, "No file.");
            }
            String type = c.part("type") != null ? c.part("type").text()
                    : part.contentType != null ? part.contentType : "application/octet-stream";
            String id = String.valueOf(store.nextId());
            data.files.put(id, new StoredFile(part.fileName == null ? id : part.fileName, type, part.data));
            JsonObject result = new JsonObject();
            result.addProperty("url", "http://" + c.header("Host") + "/v3/storage/file/" + id);
            result.addProperty("file_name", part.fileName);
            result.addProperty("file_type", type);
            result.addProperty("file_size", part.data.length);
            result.addProperty("require_auth", false);
            reply(c, result);
        });
    }

    private void downloadFile(Call call) throws IOException {
        StoredFile file;
        Data data = data();
        synchronized (data) {
            file = data.files.get(call.path("fileId"));
        }
        if (file == null) {
            call.error(404, "Not found");
            return;
        }
        call.send(200, file.type, file.bytes);
    }

    // ---- helpers ----

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static long parseLong(String value, long fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The values of a list query parameter, sent comma-separated. */
    private static List<String> multi(Call call, String name) {
        List<String> values = new ArrayList<>();
        String raw = call.query(name);
        if (raw != null) {
            for (String value : raw.split(",")) {
                if (!value.trim().isEmpty()) {
                    values.add(value.trim());
                }
            }
        }
        return values;
    }
}
