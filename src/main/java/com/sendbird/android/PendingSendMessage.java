/*
 * Builds a JSON body for one text message and posts it to an open or group channel path through
 * ApiClient.sendPostRequest, whose result goes to the same callback. All inputs are held in final
 * fields from construction and are read only when onReady runs, on whichever thread drains
 * ConnectionManager's queue.
 */
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Queued through ConnectionManager.ready(). Once the connection is ready it posts one user message;
 * on a connection error it passes the error to the callback and sends nothing.
 */
class PendingSendMessage implements ConnectionManager.ReadyHandler {
    final ApiClient client;

    final ApiClient.ApiCallback callback;

    final boolean openChannel;

    final String channelUrl;

    final String message;

    final String data;

    final String customType;

    /**
     * Only USERS and CHANNEL add a mention_type; null or any other value sends none.
     */
    final MentionType mentionType;

    final List<String> mentionedUserIds;

    final PushOption pushOption;

    /**
     * Each key becomes a property name under metaarray, and each list becomes a JSON array in the
     * same order.
     */
    final Map<String, List<String>> metaArrays;

    final List<String> targetLanguages;

    PendingSendMessage(ApiClient client, ApiClient.ApiCallback callback, boolean openChannel, String channelUrl, String message,
                       String data, String customType, MentionType mentionType, List<String> mentionedUserIds, PushOption pushOption,
                       Map<String, List<String>> metaArrays, List<String> targetLanguages) {
        this.client = client;
        this.callback = callback;
        this.openChannel = openChannel;
        this.channelUrl = channelUrl;
        this.message = message;
        this.data = data;
        this.customType = customType;
        this.mentionType = mentionType;
        this.mentionedUserIds = mentionedUserIds;
        this.pushOption = pushOption;
        this.metaArrays = metaArrays;
        this.targetLanguages = targetLanguages;
    }

    @Override
    public void onReady(User user, boolean reconnected, SendBirdException e) {
        if (e != null) {
            if (callback != null) {
                callback.onResult(null, e);
            }
            return;
        }

        // The body needs the current user's id, so a missing user fails with the same connection
        // error that ready() uses.
        if (SendBird.getCurrentUser() == null) {
            if (callback != null) {
                callback.onResult(null, ConnectionManager.createConnectionError());
            }
            return;
        }

        String url;

        // The two paths differ only in the channel kind segment; the channel URL is encoded the
        // same way in both.
        if (openChannel) {
            url = String.format("/v3/open_channels/%s/messages",
                    ApiClient.UrlEncoder.encode(channelUrl));
        } else {
            url = String.format("/v3/group_channels/%s/messages",
                    ApiClient.UrlEncoder.encode(channelUrl));
        }

        // Starts from the client's base body; a later addProperty with a name that the base body
        // already has replaces that value.
        JsonObject params = client.createRequestBody();
        params.addProperty("message_type", "MESG"); // fixed
        params.addProperty("user_id", SendBird.getCurrentUser().getUserId());
        // message is always added; a null message is stored as JSON null.
        params.addProperty("message", message);

        if (data != null) {
            params.addProperty("data", data); // optional
        }

        if (customType != null) {
            params.addProperty("custom_type", customType); // optional
        }

        if (mentionType == MentionType.USERS) {
            params.addProperty("mention_type", "users"); // optional
            // mentioned_user_ids is sent only for USERS mentions with a non-empty list; a USERS
            // mention with no ids still sends mention_type users.
            if (mentionedUserIds != null && mentionedUserIds.size() > 0) {
                JsonArray userArray = new JsonArray();
                for (String mentionedUserId : mentionedUserIds) {
                    userArray.add(mentionedUserId);
                }
                params.add("mentioned_user_ids", userArray); // optional
            }

        } else if (mentionType == MentionType.CHANNEL) {
            params.addProperty("mention_type", "channel"); // optional
        }

        // Only SUPPRESS adds push_option; null and every other option send nothing.
        if (pushOption != null && pushOption == PushOption.SUPPRESS) {
            params.addProperty("push_option", "suppress");
        }

        // For example, one key mapped to two values becomes metaarray holding that key with a
        // two-element array.
        if (metaArrays != null && metaArrays.size() > 0) {
            JsonObject metaArraysObject = new JsonObject();
            for (String key : metaArrays.keySet()) {
                // Null keys are skipped; each non-null key must map to a non-null list.
                if (key != null) {
                    List<String> values = metaArrays.get(key);
                    JsonArray valuesArray = new JsonArray();
                    for (int i = 0; i < values.size(); i++) {
                        valuesArray.add(values.get(i));
                    }
                    metaArraysObject.add(key, valuesArray);
                }
            }
            params.add("metaarray", metaArraysObject); // optional
        }

        // Languages go into target_langs in list order; an empty list sends nothing.
        if (targetLanguages != null && targetLanguages.size() > 0) {
            JsonArray targetLangsArray = new JsonArray();
            for (String targetLang : targetLanguages) {
                targetLangsArray.add(targetLang);
            }
            params.add("target_langs", targetLangsArray); // optional
        }

        ApiClient.sendPostRequest(client, url, params, callback);
    }
}
