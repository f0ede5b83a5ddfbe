// Stand-in for a chat SDK part: not served by any registry; tells the channel handlers an open
// channel changed.
package com.sendbird.android;

final class OpenChannelUpdatedTask implements Runnable {
    private final CommandSendCallback owner;
    private final OpenChannel channel;

    OpenChannelUpdatedTask(CommandSendCallback owner, OpenChannel channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : owner.sendBird.channelHandlers.values()) {
            handler.onChannelChanged(channel);
        }
    }
}
