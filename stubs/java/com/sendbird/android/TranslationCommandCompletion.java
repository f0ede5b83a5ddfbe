// Stand-in for a chat SDK part: not served by any registry; turns the acknowledgement of a MESG
// command into the sent user message for the caller's handler.
package com.sendbird.android;

final class TranslationCommandCompletion implements Command.CommandCallback {
    private final BaseChannel.TranslationResultHandler handler;
    private final UserMessage pending;

    TranslationCommandCompletion(BaseChannel channel, BaseChannel.TranslationResultHandler handler, UserMessage pending) {
        this.handler = handler;
        this.pending = pending;
    }

    @Override
    public void onResult(Command command, final SendBirdException e) {
        if (handler == null) {
            return;
        }
        final UserMessage sent = e == null ? new UserMessage(command.getResult()) : pending;
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(sent, e);
            }
        });
    }
}
