// Stand-in for the chat SDK's OpenChannel: not served by any registry; an open channel, kept only
// for the cache and events that name one.
package com.sendbird.android;

import com.google.gson.JsonElement;

import java.util.concurrent.ConcurrentHashMap;

public final class OpenChannel extends BaseChannel {
    /**
     * Implementers name the one method either way; the other hands over to it.
     */
    interface RequestHandler {
        default void onResult(OpenChannel channel, SendBirdException e) {
            onCommandSent(channel, e);
        }

        default void onCommandSent(OpenChannel channel, SendBirdException e) {
            onResult(channel, e);
        }
    }

    private static final ConcurrentHashMap<String, OpenChannel> channelCache = new ConcurrentHashMap<>();
    private int participantCount;

    private OpenChannel(JsonElement json) {
        super(json);
        participantCount = json.getAsJsonObject().has("participant_count")
                ? json.getAsJsonObject().get("participant_count").getAsInt() : 0;
    }

    static synchronized OpenChannel fromJson(JsonElement json, boolean fromCache) {
        String url = json.getAsJsonObject().get("channel_url").getAsString();
        OpenChannel channel = channelCache.get(url);
        if (channel == null) {
            channel = new OpenChannel(json);
            channelCache.put(url, channel);
        } else {
            channel.updateFromJson(json);
        }
        return channel;
    }

    static void removeFromCache(String channelUrl) {
        channelCache.remove(channelUrl);
    }

    void setParticipantCount(int count) {
        participantCount = count;
    }
}
