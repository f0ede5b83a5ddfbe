// Stand-in for the chat SDK's BaseMessage: not served by any registry; a chat message built from server JSON.
package com.sendbird.android;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Holds a chat message as its server JSON and reads the message id, request id, channel URL,
 * creation time and custom type from it when built, with the id and time set to 0 when absent.
 * createFromJson picks the subclass by the "type" field. serialize and buildFromSerializedData
 * turn that JSON into Base64 bytes and back. Two messages are equal by message id when both ids
 * are nonzero, and otherwise by a nonempty request id.
 */
public abstract class BaseMessage {
    protected final JsonObject json;
    protected String requestId;
    protected long messageId;
    protected String channelUrl;
    protected long createdAt;
    protected String customType;

    BaseMessage(JsonElement element) {
        json = element.getAsJsonObject();
        requestId = User.string(json, "req_id");
        messageId = json.has("message_id") ? json.get("message_id").getAsLong() : 0L;
        channelUrl = User.string(json, "channel_url");
        createdAt = json.has("created_at") ? json.get("created_at").getAsLong() : 0L;
        customType = User.string(json, "custom_type");
    }

    /**
     * Builds the subclass the JSON "type" names: MESG user message, FILE file message, ADMM admin
     * message. Other types give null.
     */
    static BaseMessage createFromJson(JsonElement element, String channelUrl, String channelType) {
        JsonObject obj = element.getAsJsonObject();
        if (!obj.has("channel_url")) {
            obj.addProperty("channel_url", channelUrl);
        }
        if (!obj.has("channel_type")) {
            obj.addProperty("channel_type", channelType);
        }
        String type = User.string(obj, "type");
        switch (type) {
            case "MESG":
                return new UserMessage(obj);
            case "FILE":
                return new FileMessage(obj);
            case "ADMM":
                return new AdminMessage(obj);
            default:
                return null;
        }
    }

    static BaseMessage createFromJson(JsonElement element) {
        return createFromJson(element, User.string(element.getAsJsonObject(), "channel_url"), "group");
    }

    public static BaseMessage buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        String text = new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
        return createFromJson(new JsonParser().parse(text));
    }

    public byte[] serialize() {
        return Base64.encode(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    JsonElement toJsonElement() {
        return json.deepCopy();
    }

    public long getMessageId() {
        return messageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCustomType() {
        return customType;
    }

    /**
     * The JSON shared by the pending messages that create() builds before a send.
     */
    static JsonObject base(String type, String requestId, long messageId, User sender, String channelUrl,
                           String channelType, String data, String customType, long createdAt, long updatedAt,
                           MentionType mentionType, List<String> mentionedUserIds, String metaArrays) {
        JsonObject obj = new JsonObject();
        obj.addProperty("type", type);
        obj.addProperty("req_id", requestId);
        obj.addProperty("message_id", messageId);
        obj.addProperty("channel_url", channelUrl);
        obj.addProperty("channel_type", channelType);
        obj.addProperty("data", data);
        obj.addProperty("custom_type", customType);
        obj.addProperty("created_at", createdAt);
        obj.addProperty("updated_at", updatedAt);
        if (sender != null) {
            obj.add("user", sender.toJson());
        }
        if (mentionType != null) {
            obj.addProperty("mention_type", mentionType == MentionType.USERS ? "users" : "channel");
        }
        if (metaArrays != null) {
            obj.add("metaarray", new JsonParser().parse(metaArrays));
        }
        return obj;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseMessage)) {
            return false;
        }
        BaseMessage message = (BaseMessage) other;
        if (messageId != 0 && message.messageId != 0) {
            return messageId == message.messageId;
        }
        return requestId != null && requestId.length() > 0 && requestId.equals(message.requestId);
    }

    @Override
    public int hashCode() {
        return requestId != null && requestId.length() > 0 ? requestId.hashCode() : (int) messageId;
    }
}
