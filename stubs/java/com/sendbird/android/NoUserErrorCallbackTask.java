// Stand-in for a chat SDK part: not served by any registry; tells a file message progress handler
// there is no logged-in user.
package com.sendbird.android;

final class NoUserErrorCallbackTask implements Runnable {
    private final Object handler;

    NoUserErrorCallbackTask(BaseChannel channel, Object handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SendCommandCompletion.deliver(null, handler, null, ConnectionManager.createConnectionError());
    }
}
