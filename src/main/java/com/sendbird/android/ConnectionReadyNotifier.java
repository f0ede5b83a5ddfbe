/*
 * Runnable that calls onConnectionReady on every connection handler registered with the given
 * SendBird instance, in the map's iteration order.
 */
package com.sendbird.android;

final class ConnectionReadyNotifier implements Runnable {
    final SendBird sendBird;

    ConnectionReadyNotifier(SendBird sendBird) {
        this.sendBird = sendBird;
    }

    @Override
    public void run() {
        for (SendBird.ConnectionHandler connectionHandler : sendBird.connectionHandlers.values()) {
            connectionHandler.onConnectionReady();
        }
    }
}
