// Stand-in for the chat SDK's UserMessage: not served by any registry; a text message.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class UserMessage extends BaseMessage {
    private final String message;
    private final User sender;

    UserMessage(JsonElement element) {
        super(element);
        message = User.string(json, "message");
        sender = json.has("user") && json.get("user").isJsonObject() ? new User(json.get("user")) : null;
    }

    static JsonElement create(String requestId, long messageId, User sender, String channelUrl, String channelType,
                              String message, String customType, String data, String translations, long createdAt,
                              long updatedAt, MentionType mentionType, List<String> mentionedUserIds, Object reactions,
                              String metaArrays, boolean silent) {
        JsonObject obj = base("MESG", requestId, messageId, sender, channelUrl, channelType, data, customType,
                createdAt, updatedAt, mentionType, mentionedUserIds, metaArrays);
        obj.addProperty("message", message);
        if (translations != null) {
            obj.add("translations", new JsonParser().parse(translations));
        }
        obj.addProperty("silent", silent);
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public User getSender() {
        return sender;
    }
}
