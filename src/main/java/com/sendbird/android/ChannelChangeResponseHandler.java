package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import java.util.ArrayList;

/**
 * Parses a channel-changes response into updated channels and deleted channel URLs.
 */
final class ChannelChangeResponseHandler implements ApiClient.ResponseHandler {
    final SendBirdClient.ChannelChangesHandler callback;

    ChannelChangeResponseHandler(SendBirdClient.ChannelChangesHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onResponse(JsonElement element, SendBirdException handlerException) {
        // On failure nothing is parsed. The error is forwarded only when a callback exists.
        if (handlerException != null) {
            if (this.callback != null) {
                SendBirdClient.runOnUiThread(new ErrorDeliverRunnable(this, handlerException));
                return;
            }
            return;
        }
        // The body is parsed even when the callback is null, so malformed JSON still fails here.
        JsonObject response = element.h();
        JsonArray updates = response.a("updated").g();
        ArrayList updatedChannels = new ArrayList();
        for (int i = 0; i < updates.size(); i++) {
            updatedChannels.add(GroupChannel.create(updates.get(i), false));
        }
        JsonArray deletions = response.a("deleted").g();
        ArrayList deletedChannelUrls = new ArrayList();
        for (int i = 0; i < deletions.size(); i++) {
            // Deleted entries are kept as plain URLs, not channel objects.
            deletedChannelUrls.add(deletions.get(i).k());
        }
        boolean hasMore = response.a("has_more").e();
        String next = response.a("next").k();
        // hasMore and next are handed on unchanged. Paging decisions are left to the callback.
        if (this.callback != null) {
            SendBirdClient.runOnUiThread(new ChannelChangeDeliverRunnable(this, updatedChannels, deletedChannelUrls, hasMore, next));
        }
    }
}
