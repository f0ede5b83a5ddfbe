// Stand-in for a chat SDK part: not served by any registry; rejects a channel lookup without a URL.
package com.sendbird.android;

final class InvalidChannelUrlTask implements Runnable {
    private final GroupChannel.GroupChannelCallback handler;

    InvalidChannelUrlTask(GroupChannel.GroupChannelCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onChannelFetched(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
