package com.sendbird.android;

/**
 * Package class, don't access directly.
 */

class ChannelResultListener implements GroupChannel.GroupChannelCallback {

    final SendBird client;
    final Command command;
    final CommandResult request;

    ChannelResultListener(SendBird client, Command command, CommandResult request) {
        this.client = client;
        this.command = command;
        this.request = request;
    }

    @Override
    public void onChannelFetched(GroupChannel channel, SendBirdException e) {
        // On error the command is only logged and dropped, and no handler is told.
        if (e != null) {
            Logger.warning("Discard a command: " + command.getName() + ":" + request.getCode());
        } else {
            User user = new User(request.getData());

            if (request.getCode() == 10601) {
                // For code 10601, super channels only update the read receipt from the data; other
                // channels drop the member and recount joined members.
                if (channel.isSuper()) {
                    channel.updateReadReceipt(user.getUserId(), request.getTimestamp());
                } else {
                    channel.removeMember(user);
                    channel.updateJoinedMemberCount();
                }

                // The current user's own event clears member state, unread counts and invite time.
                // Only non-public channels are also removed from the cache.
                if (SendBird.getCurrentUser() != null &&
                        SendBird.getCurrentUser().getUserId().equals(user.getUserId())) {
                    // the event concerns the current user
                    channel.setMemberState(Member.MemberState.NONE);
                    channel.setUnreadMessageCount(0);
                    channel.setUnreadMentionCount(0);
                    channel.setInvitedAt(0);

                    if(!channel.isPublic()) {
                        GroupChannel.removeFromCache(channel.getChannelUrl());
                    }
                }
            }

            // Handlers are notified through SendBird.post after the channel state above is
            // updated.
            SendBird.post(new AckCommandDispatchTask(this, channel, user));
        }
    }
}
