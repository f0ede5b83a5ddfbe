// Stand-in for the chat SDK's FileMessage: not served by any registry; a file (image) message.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class FileMessage extends BaseMessage {
    private final String url;
    private final String mimeType;
    private final int fileSize;
    private final User sender;

    FileMessage(JsonElement element) {
        super(element);
        JsonObject file = json.has("file") && json.get("file").isJsonObject() ? json.getAsJsonObject("file") : json;
        url = User.string(file, "url");
        mimeType = User.string(file, "type");
        fileSize = file.has("size") ? file.get("size").getAsInt() : 0;
        sender = json.has("user") && json.get("user").isJsonObject() ? new User(json.get("user")) : null;
    }

    static JsonElement create(String requestId, long messageId, User sender, String channelUrl, String channelType,
                              String url, String name, String mimeType, Integer size, String data, String customType,
                              String thumbnails, boolean requireAuth, long createdAt, long updatedAt,
                              MentionType mentionType, List<String> mentionedUserIds, Object reactions,
                              String metaArrays, boolean silent) {
        JsonObject obj = base("FILE", requestId, messageId, sender, channelUrl, channelType, data, customType,
                createdAt, updatedAt, mentionType, mentionedUserIds, metaArrays);
        JsonObject file = new JsonObject();
        file.addProperty("url", url);
        file.addProperty("name", name);
        file.addProperty("type", mimeType);
        file.addProperty("size", size == null ? 0 : size);
        obj.add("file", file);
        if (thumbnails != null) {
            obj.add("thumbnails", new JsonParser().parse(thumbnails));
        }
        obj.addProperty("require_auth", requireAuth);
        obj.addProperty("silent", silent);
        return obj;
    }

    String getFileUrl() {
        return getUrl();
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getFileSize() {
        return fileSize;
    }

    public User getSender() {
        return sender;
    }

    /**
     * Nothing here ever sets width or height, so both getters always give 0 in this stub, unlike
     * the SDK, where a ThumbnailSize is built with the maximum width and height it asks for.
     */
    public static class ThumbnailSize {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
