/*
 * Parses the server's channel-change response and posts the outcome to the UI thread. A failure
 * goes out through ErrorDeliverRunnable. A success goes out through ChannelChangeDeliverRunnable
 * with the upserted group channels, the deleted channel URLs, the has_more flag and the next
 * token. Nothing is posted when no callback was given.
 */
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;

final class ChannelChangeResponseHandler implements ApiClient.ResponseHandler {
    final SendBird.ChannelChangesHandler callback;

    ChannelChangeResponseHandler(SendBird.ChannelChangesHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onResponse(JsonElement element, SendBirdException handlerException) {
        if (handlerException != null) {
            if (this.callback != null) {
                SendBird.runOnUiThread(new ErrorDeliverRunnable(this, handlerException));
                return;
            }
            return;
        }
        JsonObject response = element.getAsJsonObject();
        JsonArray updates = response.get("updated").getAsJsonArray();
        ArrayList updatedChannels = new ArrayList();
        for (int i = 0; i < updates.size(); i++) {
            // Each entry goes through GroupChannel.upsert with false, so the list holds the
            // channel objects upsert returns rather than raw JSON.
            updatedChannels.add(GroupChannel.upsert(updates.get(i), false));
        }
        JsonArray deletions = response.get("deleted").getAsJsonArray();
        ArrayList deletedChannelUrls = new ArrayList();
        for (int i = 0; i < deletions.size(); i++) {
            // Deleted entries arrive as plain strings and are kept as channel URLs.
            deletedChannelUrls.add(deletions.get(i).getAsString());
        }
        boolean hasMore = response.get("has_more").getAsBoolean();
        String next = response.get("next").getAsString();
        if (this.callback != null) {
            SendBird.runOnUiThread(new ChannelChangeDeliverRunnable(this, updatedChannels, deletedChannelUrls, hasMore, next));
        }
    }
}
