package com.sendbird.android;

/**
 * Package class, don't access directly.
 */
class DispatchCommandTask implements Runnable {

    final CommandCompletionListener owner;
    final OpenChannel channel;
    final User user;

    /**
     * Keeps the command-completion listener so run() can read both the handler map and the result
     * code from it.
     */
    DispatchCommandTask(CommandCompletionListener commandCompletionListener, OpenChannel channel, User user) {
        this.owner = commandCompletionListener;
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
