/*
 * Runnable that ParticipantCountHandler's sibling CommandResponseHandler posts to the UI thread
 * after setTyping has updated the channel; it tells every registered channel handler that typing
 * status changed.
 */
package com.sendbird.android;

class CommandCompletionNotifier implements Runnable {
    final CommandResponseHandler owner;

    final GroupChannel channel;

    CommandCompletionNotifier(CommandResponseHandler owner, GroupChannel channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : owner.sendBird.channelHandlers.values()) {
            handler.onTypingStatusUpdated(channel);
        }
    }
}
