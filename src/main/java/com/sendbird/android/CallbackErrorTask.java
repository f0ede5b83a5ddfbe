/*
 * Reports a null message and an "Invalid arguments." error, code 800110, to a handler of either
 * message callback type; a handler of any other type gets no call.
 */
package com.sendbird.android;

class CallbackErrorTask implements Runnable {
    final BaseChannel channel;
    final Object handler;

    CallbackErrorTask(BaseChannel channel, Object handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The handler is held as Object so one task can serve both interfaces, and the first
        // instanceof match decides the call.
        if (handler instanceof BaseChannel.MessageCompletionHandler) {
            ((BaseChannel.MessageCompletionHandler) handler).onComplete(null, new SendBirdException("Invalid arguments.", 800110));
        } else if (handler instanceof BaseChannel.MessageResultHandler) {
            ((BaseChannel.MessageResultHandler) handler).onComplete(null, new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
