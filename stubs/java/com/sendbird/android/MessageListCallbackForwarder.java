// Stand-in for a chat SDK part: not served by any registry; turns {"messages": [...]} into messages
// for the caller's handler.
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

final class MessageListCallbackForwarder implements ApiClient.ApiCallback {
    private final BaseChannel channel;
    private final BaseChannel.MessageListCallback handler;

    MessageListCallbackForwarder(BaseChannel channel, BaseChannel.MessageListCallback handler) {
        this.channel = channel;
        this.handler = handler;
    }

    static List<BaseMessage> messages(JsonArray array, BaseChannel channel) {
        List<BaseMessage> messages = new ArrayList<>();
        for (JsonElement element : array) {
            BaseMessage message = BaseMessage.createFromJson(element, channel.getChannelUrl(), channel.getTypeName());
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    @Override
    public void onResult(JsonElement response, final SendBirdException e) {
        if (handler == null) {
            return;
        }
        final List<BaseMessage> messages = e == null
                ? messages(response.getAsJsonObject().getAsJsonArray("messages"), channel) : null;
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                handler.onResult(messages, e);
            }
        });
    }
}
