// Stand-in for a chat SDK part: not served by any registry; rejects a negative message id.
package com.sendbird.android;

final class InvalidMessageIdCallbackTask implements Runnable {
    private final BaseChannel.MessageListWithIdsHandler handler;

    InvalidMessageIdCallbackTask(BaseChannel channel, BaseChannel.MessageListWithIdsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onResult(null, null, false, null, new SendBirdException("Invalid arguments.", 800110));
    }
}
