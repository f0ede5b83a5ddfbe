/*
 * Reports a null result and an "Invalid arguments." error, code 800110, to a generic result
 * callback.
 */
package com.sendbird.android;

final class InvalidArgumentsTask implements Runnable {
    final SendBird.ResultCallback handler;

    InvalidArgumentsTask(SendBird.ResultCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.onResult(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
