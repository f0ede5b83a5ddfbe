/*
 * Calls onChannelChanged with one fetched group channel on every channel handler registered in the
 * SendBird instance of the owning fetch callback.
 */
package com.sendbird.android;

class ChannelUpdatedTask implements Runnable {
    final ChannelFetchCallback owner;
    final GroupChannel channel;

    ChannelUpdatedTask(ChannelFetchCallback owner, GroupChannel channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : (owner.sendBird).channelHandlers.values()) {
            handler.onChannelChanged(this.channel);
        }
    }
}
