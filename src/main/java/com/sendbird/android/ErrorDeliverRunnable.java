/*
 * Delivers a failed channel-change fetch on the UI thread. The owner's callback gets null lists,
 * false for more results, a null token and the exception.
 */
package com.sendbird.android;

class ErrorDeliverRunnable implements Runnable {
    final SendBirdException exception;
    final ChannelChangeResponseHandler owner;

    ErrorDeliverRunnable(ChannelChangeResponseHandler channelChangeResponseHandler, SendBirdException sendBirdException) {
        this.owner = channelChangeResponseHandler;
        this.exception = sendBirdException;
    }

    @Override
    public void run() {
        this.owner.callback.onResult(null, null, false, null, this.exception);
    }
}
