/*
 * Receives the group channel fetched for a typing command, marks the command's sender as typing or
 * not on it, then posts a CommandCompletionNotifier to the UI thread. A fetch error drops the
 * command with one log line, and no handler is notified.
 */
package com.sendbird.android;

class CommandResponseHandler implements GroupChannel.GroupChannelCallback {
    final SendBird sendBird;

    final Command command;

    final CommandResult result;

    CommandResponseHandler(SendBird sendBird, Command command, CommandResult result) {
        this.sendBird = sendBird;
        this.command = command;
        this.result = result;
    }

    @Override
    public void onChannelFetched(GroupChannel channel, SendBirdException e) {
        if (e != null) {
            Logger.log("Discard a command: " + command.getName() + ":" + result.getTypeCode());
            return;
        }

        User sender = new User(result.getBody());
        // Type code 10900 sets typing to true; any other code clears it.
        if (result.getTypeCode() == 10900) {
            channel.setTyping(sender, true);
        } else {
            channel.setTyping(sender, false);
        }

        SendBird.runOnUIThread(new CommandCompletionNotifier(this, channel));
    }
}
