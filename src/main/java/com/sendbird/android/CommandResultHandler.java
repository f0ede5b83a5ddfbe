/*
 * Receives the CommandTarget resolved for a server command. On failure the command is logged with
 * its type and result id and then dropped; otherwise the result is dispatched to the client
 * against that target.
 */
package com.sendbird.android;

class CommandResultHandler implements CommandTarget.RequestHandler {
    final SendBird client;
    final Command command;
    final CommandResult result;

    CommandResultHandler(SendBird baseClient, Command command, CommandResult commandResult) {
        this.client = baseClient;
        this.command = command;
        this.result = commandResult;
    }

    @Override
    public void onResult(CommandTarget target, SendBirdException e) {
        if (e != null) {
            StringBuilder message = new StringBuilder().append("Discard a command: ");
            Logger.log(message.append(this.command.getType()).append(":").append(this.result.getId()).toString());
            return;
        }
        this.client.dispatchCommand(target, this.result);
    }
}
