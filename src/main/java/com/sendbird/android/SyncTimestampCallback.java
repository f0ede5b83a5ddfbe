package com.sendbird.android;

import com.google.gson.JsonObject;

/**
 * Package class, don't access directly.
 */

class SyncTimestampCallback implements Command.CommandCallback {

    final GroupChannel channel;
    final GroupChannel.CompletionCallback listener;

    SyncTimestampCallback(GroupChannel groupChannel, GroupChannel.CompletionCallback listener) {
        this.channel = groupChannel;
        this.listener = listener;
    }

    @Override
    public void onResult(Command command, SendBirdException e) {
        // Errors skip all local updates and reach the listener through a posted task.
        if (e != null) {
            if (listener != null) {
                SendBird.post(new CompletionErrorTask(this, e));
            }
            return;
        }

        if (SendBird.getCurrentUser() != null) {
            JsonObject json = command.getResult().getAsJsonObject();
            // The read receipt moves only when a user is logged in and the result carries ts.
            if (json.has("ts")) {
                long ts = json.get("ts").getAsLong();
                channel.updateReadReceipt(SendBird.getCurrentUser().getUserId(), ts);
            }
        }

        // Counts are reset and handlers told only when something was unread, so a channel already
        // at zero triggers no onChannelChanged.
        if (channel.unreadMessageCount > 0) {
            channel.setUnreadMessageCount(0);
            channel.setUnreadMentionCount(0);
            SendBird.post(new NotifyHandlersTask(this));
        }

        if (listener != null) {
            SendBird.post(new CompletionCallbackTask(this));
        }
    }
}
