// Stand-in for a chat SDK part: not served by any registry; turns the HTTP answer to a user message
// post into the sent message for the caller's handler.
package com.sendbird.android;

import com.google.gson.JsonElement;

final class TranslationResponseForwarder implements ApiClient.ApiCallback {
    private final BaseChannel.TranslationResultHandler handler;
    private final UserMessage pending;

    TranslationResponseForwarder(BaseChannel channel, BaseChannel.TranslationResultHandler handler, UserMessage pending) {
        this.handler = handler;
        this.pending = pending;
    }

    @Override
    public void onResult(JsonElement response, final SendBirdException e) {
        if (handler == null) {
            return;
        }
        final UserMessage sent = e == null ? new UserMessage(response) : pending;
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(sent, e);
            }
        });
    }
}
