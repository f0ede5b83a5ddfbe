package com.sendbird.android;

/**
 * Tells every registered channel handler that the sender's typing status changed. Posted to the UI
 * thread.
 */
class CommandCompletionNotifier implements Runnable {
    final CommandResponseHandler owner;

    final GroupChannel sender;

    CommandCompletionNotifier(CommandResponseHandler owner, GroupChannel sender) {
        this.owner = owner;
        this.sender = sender;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : owner.sendBird.channelHandlers.values()) {
            handler.onTypingStatusUpdated(sender);
        }
    }
}
