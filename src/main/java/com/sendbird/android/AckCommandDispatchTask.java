package com.sendbird.android;

/**
 * Package class, don't access directly.
 */
class AckCommandDispatchTask implements Runnable {

    final ChannelResultListener owner;
    final GroupChannel channel;
    final User user;

    AckCommandDispatchTask(ChannelResultListener channelResultListener, GroupChannel channel, User user) {
        this.owner = channelResultListener;
        this.channel = channel;
        this.user = user;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler channelHandler : owner.client.channelHandlers.values()) {
            // Code 10601 sends onTypingStatusUpdated to every registered handler; any other code
            // sends onUserEvent instead.
            if (owner.request.getCode() == 10601) {
                channelHandler.onTypingStatusUpdated(channel, user);
            } else {
                channelHandler.onUserEvent(channel, user);
            }
        }
    }
}
