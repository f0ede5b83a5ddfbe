/*
 * When run, passes the stored exception with a null result to the listener held by a
 * ChannelListResponseHandler.
 */
package com.sendbird.android;

class ErrorTask implements Runnable {
    final SendBirdException exception;
    final ChannelListResponseHandler handler;

    ErrorTask(ChannelListResponseHandler handler, SendBirdException exception) {
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.handler.listener.onResult(null, this.exception);
    }
}
