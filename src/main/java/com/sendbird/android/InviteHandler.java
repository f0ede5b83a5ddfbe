/*
 * Applies an invite event to a group channel that has already been fetched, then schedules a
 * completion task with the inviter and the invited members. Each invitee in the payload is looked
 * up by user ID in the channel's member map. Unknown invitees become new members in the invited
 * state. If the current user is among the invitees, the channel is unhidden and marked invited.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class InviteHandler implements GroupChannel.GroupChannelCallback {
    final SendBird sendBird;
    final Command command;
    final CommandResult result;

    InviteHandler(SendBird sendBird, Command command, CommandResult result) {
        this.sendBird = sendBird;
        this.command = command;
        this.result = result;
    }

    @Override
    public void onChannelFetched(GroupChannel groupChannel, SendBirdException e) {
        // A failed fetch only logs the command name and result type, and the event is dropped.
        if (e != null) {
            Logger.log("Discard a command: " + this.command.getName() + ":" + this.result.getType());
            return;
        }

        if (groupChannel.isSuper()) {
            groupChannel.updateCounts(this.result.getPayload(), this.result.getTimestamp());
        }

        User inviter = new User(this.result.getPayload().getAsJsonObject().get("inviter"));
        List<Member> invitedMembers = new ArrayList<>();
        for (JsonElement invitee : this.result.getPayload().getAsJsonObject().get("invitees").getAsJsonArray()) {
            JsonObject invitee_object = invitee.getAsJsonObject();
            String userId = invitee_object.get("user_id").getAsString();
            Member member = groupChannel.memberMap.get(userId);
            if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId().equals(userId)) {
                groupChannel.setHiddenState(GroupChannel.HiddenState.UNHIDDEN);
                // A member who has already joined keeps the joined state even if invited again.
                if (groupChannel.getMyMemberState() != Member.MemberState.JOINED) {
                    groupChannel.setMemberState(Member.MemberState.INVITED);
                }

                if (this.result.getPayload().getAsJsonObject().has("invited_at")) {
                    groupChannel.setInvitedAt(this.result.getPayload().getAsJsonObject().get("invited_at").getAsLong());
                }
            }

            // Unknown invitees get state "invited" before they are built; super channels leave
            // them out of the member map but still report them.
            if (member == null) {
                invitee_object.addProperty("state", "invited");
                Member newMember = new Member(invitee_object);
                if (!groupChannel.isSuper()) {
                    groupChannel.addMember(newMember);
                }

                invitedMembers.add(newMember);
            } else {
                invitedMembers.add(member);
            }
        }

        SendBird.runTask(new InviteCompletionTask(this, groupChannel, inviter, invitedMembers));
    }
}
