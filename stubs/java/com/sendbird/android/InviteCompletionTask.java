// Stand-in for a chat SDK part: not served by any registry; tells the channel handlers about an
// invitation.
package com.sendbird.android;

import java.util.List;

final class InviteCompletionTask implements Runnable {
    private final InviteHandler owner;
    private final GroupChannel channel;
    private final User inviter;
    private final List<Member> invitees;

    InviteCompletionTask(InviteHandler owner, GroupChannel channel, User inviter, List<Member> invitees) {
        this.owner = owner;
        this.channel = channel;
        this.inviter = inviter;
        this.invitees = invitees;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : owner.sendBird.channelHandlers.values()) {
            handler.onUserReceivedInvitation(channel, inviter, invitees);
        }
    }
}
