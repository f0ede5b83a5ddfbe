// Stand-in for a chat SDK part: not served by any registry; turns a fetched channel's JSON into the
// cached GroupChannel for the caller's handler.
package com.sendbird.android;

import com.google.gson.JsonElement;

final class ChannelResponseHandler implements ApiClient.ApiCallback {
    private final GroupChannel.GroupChannelCallback handler;

    ChannelResponseHandler(GroupChannel.GroupChannelCallback handler, String channelUrl) {
        this.handler = handler;
    }

    @Override
    public void onResult(JsonElement response, final SendBirdException e) {
        final GroupChannel channel = e == null ? GroupChannel.upsert(response, false) : null;
        if (handler != null) {
            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    handler.onChannelFetched(channel, e);
                }
            });
        }
    }
}
