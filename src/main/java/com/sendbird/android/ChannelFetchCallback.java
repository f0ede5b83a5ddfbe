/*
 * Handles a group channel fetch made for a received command. A failed fetch drops the command with
 * a log line. A successful fetch normalizes the unread counters and then tells every registered
 * channel handler on the UI thread through ChannelUpdatedTask.
 */
package com.sendbird.android;

class ChannelFetchCallback implements GroupChannel.GroupChannelCallback {
    final CommandResult request;
    final Command command;
    final SendBird sendBird;

    ChannelFetchCallback(SendBird sendBird, Command command, CommandResult request) {
        this.sendBird = sendBird;
        this.command = command;
        this.request = request;
    }

    @Override
    public void onChannelFetched(GroupChannel channel, SendBirdException e) {
        if (e != null) {
            Logger.log("Discard a command: " + this.command.getType() + ":" + this.request.getRequestId());
        } else {
            // When the channel does not count messages or mentions, its counter is forced to zero,
            // so handlers see zero rather than the fetched value.
            if (!channel.isCountingMessages()) {
                channel.setUnreadMessageCount(0);
            }

            if (!channel.isCountingMentions()) {
                channel.setUnreadMentionCount(0);
            }

            SendBird.runOnUIThread(new ChannelUpdatedTask(this, channel));
        }
    }
}
