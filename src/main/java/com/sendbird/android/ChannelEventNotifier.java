/*
 * Runnable that tells every registered channel handler that a user entered or left an open
 * channel. It picks the callback from the type code of the owning handler's command result.
 */
package com.sendbird.android;

class ChannelEventNotifier implements Runnable {
    final ParticipantCountHandler owner;

    final OpenChannel channel;

    final User user;

    ChannelEventNotifier(ParticipantCountHandler owner, OpenChannel channel, User user) {
        this.owner = owner;
        this.channel = channel;
        this.user = user;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : owner.sendBird.channelHandlers.values()) {
            // Type code 10102 leads to onUserEntered; every other code leads to onUserExited.
            if (owner.result.getTypeCode() == 10102) {
                handler.onUserEntered(channel, user);
            } else {
                handler.onUserExited(channel, user);
            }
        }
    }
}
