/*
 * Open-channel counterpart of ChannelFetchCallback: a failed channel request logs the command as
 * discarded, and a success runs an OpenChannelUpdatedTask on the UI thread with this callback and
 * the channel.
 */
package com.sendbird.android;

class CommandSendCallback implements OpenChannel.RequestHandler {
    final SendBird sendBird;
    final Command command;
    final CommandResult request;

    CommandSendCallback(SendBird sendBird, Command command, CommandResult request) {
        this.sendBird = sendBird;
        this.command = command;
        this.request = request;
    }

    @Override
    public void onCommandSent(OpenChannel channel, SendBirdException e) {
        if (e != null) {
            Logger.log("Discard a command: " + this.command.getType() + ":" + this.request.getRequestId());
        } else {
            SendBird.runOnUIThread(new OpenChannelUpdatedTask(this, channel));
        }
    }
}
