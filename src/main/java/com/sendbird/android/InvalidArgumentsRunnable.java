/*
 * Reports an argument error to a channel-changes callback: null lists, no more results, a null
 * token, and a SendBirdException with code 800110.
 */
package com.sendbird.android;

final class InvalidArgumentsRunnable implements Runnable {
    final SendBird.ChannelChangesHandler callback;

    InvalidArgumentsRunnable(SendBird.ChannelChangesHandler handler) {
        this.callback = handler;
    }

    @Override
    public void run() {
        this.callback.onResult(null, null, false, null, new SendBirdException("Invalid Arguments.", 800110));
    }
}
