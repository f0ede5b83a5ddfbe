package com.sendbird.android;

/**
 * Package class, don't access directly.
 */
class NotifyHandlersTask implements Runnable {

    final SyncTimestampCallback owner;

    NotifyHandlersTask(SyncTimestampCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        // Tells every registered handler that the owner's channel changed; SyncTimestampCallback
        // posts this after resetting unread counts.
        for (SendBird.ChannelHandler channelHandler : SendBird.getInstance().channelHandlers.values()) {
            channelHandler.onChannelChanged(owner.channel);
        }
    }
}
