// Stand-in for a chat SDK part: not served by any registry; tells a file message completion
// handler there is no logged-in user.
package com.sendbird.android;

final class NoUserCallbackTask implements Runnable {
    private final Object handler;

    NoUserCallbackTask(BaseChannel channel, Object handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SendCommandCompletion.deliver(handler, null, null, ConnectionManager.createConnectionError());
    }
}
