// Stand-in for a chat SDK part: not served by any registry; turns the acknowledgement of a FILE
// command into the sent file message for the caller's handlers.
package com.sendbird.android;

final class SendCommandCompletion implements Command.CommandCallback {
    private final Object completionHandler;
    private final FileMessage pending;
    private final Object callbackHandler;

    SendCommandCompletion(BaseChannel channel, Object completionHandler, FileMessage pending, Object callbackHandler) {
        this.completionHandler = completionHandler;
        this.pending = pending;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public void onResult(Command command, SendBirdException e) {
        FileMessage sent = e == null ? new FileMessage(command.getResult()) : pending;
        deliver(completionHandler, callbackHandler, sent, e);
    }

    /**
     * The first handler that is set hears the result: a completion or result handler, else a
     * progress or file message handler. A PendingTaskCompletionHandler is called at once, the
     * caller's handlers on the main thread.
     */
    static void deliver(final Object completionHandler, final Object callbackHandler, final FileMessage message,
                        final SendBirdException e) {
        if (completionHandler instanceof PendingTaskCompletionHandler) {
            ((PendingTaskCompletionHandler) completionHandler).onComplete(message, e);
            return;
        }
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (completionHandler instanceof BaseChannel.MessageCompletionHandler) {
                    ((BaseChannel.MessageCompletionHandler) completionHandler).onComplete(message, e);
                } else if (completionHandler instanceof BaseChannel.MessageResultHandler) {
                    ((BaseChannel.MessageResultHandler) completionHandler).onComplete(message, e);
                } else if (callbackHandler instanceof BaseChannel.MessageProgressHandler) {
                    ((BaseChannel.MessageProgressHandler) callbackHandler).onComplete(message, e);
                } else if (callbackHandler instanceof BaseChannel.FileMessageHandler) {
                    ((BaseChannel.FileMessageHandler) callbackHandler).onComplete(message, e);
                }
            }
        });
    }
}
