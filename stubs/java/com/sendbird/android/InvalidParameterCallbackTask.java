// Stand-in for a chat SDK part: not served by any registry; rejects a channel creation without users.
package com.sendbird.android;

final class InvalidParameterCallbackTask implements Runnable {
    private final Object callback;

    InvalidParameterCallbackTask(Object callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof GroupChannel.ChannelCallback) {
            ((GroupChannel.ChannelCallback) callback).onInvited(null, new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
