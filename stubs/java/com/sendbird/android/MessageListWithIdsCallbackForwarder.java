// Stand-in for a chat SDK part: not served by any registry; turns a message change log answer
// (updated, deleted ids, has_more, next) into messages for the caller's handler.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageListWithIdsCallbackForwarder implements ApiClient.ApiCallback {
    private final BaseChannel channel;
    private final BaseChannel.MessageListWithIdsHandler handler;

    MessageListWithIdsCallbackForwarder(BaseChannel channel, BaseChannel.MessageListWithIdsHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void onResult(JsonElement response, final SendBirdException e) {
        if (handler == null) {
            return;
        }
        List<BaseMessage> messages = null;
        List<Long> deleted = null;
        boolean hasMore = false;
        String next = null;
        if (e == null) {
            JsonObject obj = response.getAsJsonObject();
            messages = MessageListCallbackForwarder.messages(obj.has("updated")
                    ? obj.getAsJsonArray("updated") : obj.getAsJsonArray("messages"), channel);
            deleted = new ArrayList<>();
            if (obj.has("deleted")) {
                for (JsonElement id : obj.getAsJsonArray("deleted")) {
                    deleted.add(id.getAsLong());
                }
            }
            hasMore = obj.has("has_more") && obj.get("has_more").getAsBoolean();
            next = obj.has("next") ? obj.get("next").getAsString() : null;
        }
        final List<BaseMessage> m = messages;
        final List<Long> d = deleted;
        final boolean h = hasMore;
        final String n = next;
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                handler.onResult(m, d, h, n, e);
            }
        });
    }
}
