// Stand-in for the chat SDK's User: not served by any registry; a chat user read from server JSON.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class User {
    protected String userId;
    protected String nickname;
    protected String profileUrl;

    /**
     * Reads only these three fields, and nothing returns profileUrl, unlike the SDK's User.
     */
    User(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        userId = string(obj, "user_id");
        nickname = string(obj, "nickname");
        profileUrl = string(obj, "profile_url");
    }

    static String string(JsonObject obj, String key) {
        return obj.has(key) && !obj.get(key).isJsonNull() ? obj.get(key).getAsString() : "";
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    void setNickname(String nickname) {
        this.nickname = nickname;
    }

    JsonElement toJson() {
        JsonObject obj = new JsonObject();
        obj.addProperty("user_id", userId);
        obj.addProperty("nickname", nickname);
        obj.addProperty("profile_url", profileUrl);
        return obj;
    }
}
