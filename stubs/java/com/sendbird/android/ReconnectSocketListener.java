// Stand-in for a chat SDK part: not served by any registry; listens to the session a reconnect opens,
// handled like a first connection but reported to the connection handlers as a reconnect.
package com.sendbird.android;

final class ReconnectSocketListener implements WebSocketClient.WebSocketListener {
    private final WebSocketEventListener delegate;

    ReconnectSocketListener(ReconnectTimerListener owner) {
        owner.sendBird.reconnecting = true;
        delegate = new WebSocketEventListener(owner.sendBird, owner.url);
    }

    @Override
    public void onOpen() {
        delegate.onOpen();
    }

    @Override
    public void onReady() {
        delegate.onReady();
    }

    @Override
    public void onClose() {
        delegate.onClose();
    }

    @Override
    public void onMessage(String message) {
        delegate.onMessage(message);
    }

    @Override
    public void onError(SendBirdException e) {
        delegate.onError(e);
    }
}
