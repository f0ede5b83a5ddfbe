package com.sendbird.android;

/**
 * Package class, don't access directly.
 */

class CommandCompletionListener implements OpenChannel.RequestHandler {

    final SendBird client;
    final Command command;
    final CommandResult request;

    CommandCompletionListener(SendBird client, Command command, CommandResult request) {
        this.client = client;
        this.command = command;
        this.request = request;
    }

    @Override
    public void onResult(OpenChannel channel, SendBirdException e) {
        if (e != null) {
            Logger.warning("Discard a command: " + command.getName() + ":" + request.getCode());
        } else {
            User user = new User(request.getData());

            // With code 10601, the current user's own event removes the channel from the cache
            // before handlers are notified.
            if (request.getCode() == 10601) {
                if (SendBird.getCurrentUser() != null &&
                        SendBird.getCurrentUser().getUserId().equals(user.getUserId())) {
                    // the event concerns the current user
                    OpenChannel.removeFromCache(channel.getChannelUrl());
                }
            }

            // Handlers run through SendBird.post rather than on this thread.
            SendBird.post(new DispatchCommandTask(this, channel, user));
        }
    }
}
