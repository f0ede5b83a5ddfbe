/*
 * Forwards upload progress for a channel to the UI thread, wrapping the request id and the sent,
 * total and delta counts in a ProgressTask.
 */
package com.sendbird.android;

class ProgressCallbackForwarder implements ApiClient.ProgressHandler {
    final BaseChannel channel;
    final Object context;

    ProgressCallbackForwarder(BaseChannel baseChannel, Object context) {
        this.channel = baseChannel;
        this.context = context;
    }

    @Override
    public void onProgress(String requestId, long sent, long total, long delta) {
        SendBird.runOnUiThread(new ProgressTask(this, sent, total, delta, requestId));
    }
}
