/*
 * Receives the open channel named by a command and updates its participant count from the command
 * body when the body has one. It then posts a ChannelEventNotifier to the UI thread to report the
 * user's entry or exit. On a fetch error the command is logged and dropped, and no notification is
 * sent.
 */
package com.sendbird.android;

import com.google.gson.JsonObject;

class ParticipantCountHandler implements OpenChannel.RequestHandler {
    final SendBird sendBird;

    final Command command;

    final CommandResult result;

    ParticipantCountHandler(SendBird sendBird, Command command, CommandResult result) {
        this.sendBird = sendBird;
        this.command = command;
        this.result = result;
    }

    @Override
    public void onResult(OpenChannel openChannel, SendBirdException e) {
        if (e != null) {
            Logger.log("Discard a command: " + command.getName() + ":" + result.getTypeCode());
            return;
        }

        JsonObject channelObj = result.getBody().getAsJsonObject();
        // The count stays unchanged when the body lacks participant_count.
        if (channelObj.has("participant_count")) {
            openChannel.setParticipantCount(channelObj.get("participant_count").getAsInt());
        }

        // The same body also builds the User that the channel handlers receive.
        User user = new User(result.getBody());
        SendBird.runOnUIThread(new ChannelEventNotifier(this, openChannel, user));
    }
}
