// Stand-in for a chat SDK part: not served by any registry; turns a created channel's JSON into the
// cached GroupChannel for the caller's handler.
package com.sendbird.android;

import com.google.gson.JsonElement;

final class CreateChannelResponseHandler implements ApiClient.ApiCallback {
    private final Object callback;

    CreateChannelResponseHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JsonElement response, final SendBirdException e) {
        final GroupChannel channel = e == null ? GroupChannel.upsert(response, false) : null;
        if (callback instanceof GroupChannel.ChannelCallback) {
            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    ((GroupChannel.ChannelCallback) callback).onInvited(channel, e);
                }
            });
        }
    }
}
