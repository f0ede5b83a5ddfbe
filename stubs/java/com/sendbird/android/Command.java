// Stand-in for the chat SDK's Command: not served by any registry; a command line such as
// MESG{json}, sent to the chat server and answered with its acknowledgement.
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Command {
    interface CommandCallback {
        void onResult(Command command, SendBirdException e);
    }

    private final String type;
    private final JsonObject payload;

    Command(String type, JsonObject payload) {
        this.type = type;
        this.payload = payload;
    }

    static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Parses "TYPE{json}"; a line shorter than four characters gives null.
     */
    static Command parse(String line) {
        if (line == null || line.length() < 4) {
            return null;
        }
        String body = line.substring(4).trim();
        JsonObject json = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        return new Command(line.substring(0, 4), json);
    }

    String encode() {
        return type + payload.toString();
    }

    String getType() {
        return type;
    }

    String getName() {
        return type;
    }

    String getRequestId() {
        return payload.has("req_id") && !payload.get("req_id").isJsonNull() ? payload.get("req_id").getAsString() : "";
    }

    JsonElement getResult() {
        return payload;
    }

    /**
     * A file message command; message carries the uploaded file URL when there is one.
     */
    static Command create(String requestId, String channelUrl, String message, String fileUrl, String mimeType,
                          int fileSize, String data, String customType, String thumbnails, boolean requireAuth,
                          MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption,
                          Map<String, List<String>> metaArrays) {
        JsonObject obj = common(requestId, channelUrl, data, customType, mentionType, mentionedUserIds, pushOption, metaArrays);
        obj.addProperty("url", message != null && message.length() > 0 ? message : fileUrl);
        obj.addProperty("type", mimeType);
        obj.addProperty("size", fileSize);
        if (thumbnails != null) {
            obj.add("thumbnails", new JsonParser().parse(thumbnails));
        }
        obj.addProperty("require_auth", requireAuth);
        return new Command("FILE", obj);
    }

    /**
     * A text message command.
     */
    static Command create(String requestId, String channelUrl, String message, String customType, String data,
                          MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption,
                          Map<String, List<String>> metaArrays, List<String> targetLanguages) {
        JsonObject obj = common(requestId, channelUrl, data, customType, mentionType, mentionedUserIds, pushOption, metaArrays);
        obj.addProperty("message", message);
        if (targetLanguages != null && targetLanguages.size() > 0) {
            JsonArray langs = new JsonArray();
            for (String lang : targetLanguages) {
                langs.add(lang);
            }
            obj.add("target_langs", langs);
        }
        return new Command("MESG", obj);
    }

    static Command createReadCommand(String channelUrl) {
        JsonObject obj = new JsonObject();
        obj.addProperty("req_id", generateRequestId());
        obj.addProperty("channel_url", channelUrl);
        return new Command("READ", obj);
    }

    private static JsonObject common(String requestId, String channelUrl, String data, String customType,
                                     MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption,
                                     Map<String, List<String>> metaArrays) {
        JsonObject obj = new JsonObject();
        obj.addProperty("req_id", requestId);
        obj.addProperty("channel_url", channelUrl);
        obj.addProperty("data", data);
        obj.addProperty("custom_type", customType);
        if (mentionType == MentionType.USERS) {
            obj.addProperty("mention_type", "users");
            JsonArray ids = new JsonArray();
            if (mentionedUserIds != null) {
                for (String id : mentionedUserIds) {
                    ids.add(id);
                }
            }
            obj.add("mentioned_user_ids", ids);
        } else if (mentionType == MentionType.CHANNEL) {
            obj.addProperty("mention_type", "channel");
        }
        if (pushOption == PushOption.SUPPRESS) {
            obj.addProperty("push_option", "suppress");
        }
        if (metaArrays != null && metaArrays.size() > 0) {
            JsonObject meta = new JsonObject();
            for (Map.Entry<String, List<String>> e : metaArrays.entrySet()) {
                if (e.getKey() != null) {
                    JsonArray values = new JsonArray();
                    for (String v : e.getValue()) {
                        values.add(v);
                    }
                    meta.add(e.getKey(), values);
                }
            }
            obj.add("metaarray", meta);
        }
        return obj;
    }
}
