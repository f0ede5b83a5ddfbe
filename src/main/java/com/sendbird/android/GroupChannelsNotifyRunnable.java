/*
 * Tells every registered channel handler that the group channel named by the command result's URL
 * has changed, passing ChannelType.GROUP.
 */
package com.sendbird.android;

class GroupChannelsNotifyRunnable implements Runnable {
    final SendBird client;
    final CommandResult command;

    GroupChannelsNotifyRunnable(SendBird baseClient, CommandResult commandResult) {
        this.client = baseClient;
        this.command = commandResult;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler channelHandler : this.client.channelHandlers.values()) {
            channelHandler.onChannelChanged(this.command.getChannelUrl(), BaseChannel.ChannelType.GROUP);
        }
    }
}
