// Stand-in for a chat SDK part: not served by any registry; turns the HTTP answer to a file message
// post into the sent file message for the caller's handlers.
package com.sendbird.android;

import com.google.gson.JsonElement;

final class SendRequestCompletion implements ApiClient.ApiCallback {
    private final Object completionHandler;
    private final FileMessage pending;
    private final Object callbackHandler;

    SendRequestCompletion(BaseChannel channel, Object completionHandler, FileMessage pending, Object callbackHandler) {
        this.completionHandler = completionHandler;
        this.pending = pending;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public void onResult(JsonElement response, SendBirdException e) {
        FileMessage sent = e == null ? new FileMessage(response) : pending;
        SendCommandCompletion.deliver(completionHandler, callbackHandler, sent, e);
    }
}
