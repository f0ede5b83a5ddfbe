/*
 * Like CallbackErrorTask but for the progress-reporting handlers: reports a null message and an
 * "Invalid arguments." error, code 800110, to a MessageProgressHandler or FileMessageHandler, and
 * makes no call for any other handler.
 */
package com.sendbird.android;

class ErrorCallbackTask implements Runnable {
    final BaseChannel channel;
    final Object handler;

    ErrorCallbackTask(BaseChannel channel, Object handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler instanceof BaseChannel.MessageProgressHandler) {
            ((BaseChannel.MessageProgressHandler) handler).onComplete(null, new SendBirdException("Invalid arguments.", 800110));
        } else if (handler instanceof BaseChannel.FileMessageHandler) {
            ((BaseChannel.FileMessageHandler) handler).onComplete(null, new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
