/*
 * Turns socket events into connection state on the shared SendBird instance. Opening starts a
 * 10000 ms login timer with 100 ms steps, whose LoginTimerListener later decides the connect
 * result. Messages go to handleWsMessage, and close only clears connecting. An error with no
 * current user disconnects and reports the error; otherwise it cancels HTTP work, fails queued
 * ready handlers and reconnects.
 */
package com.sendbird.android;

final class WebSocketEventListener implements WebSocketClient.WebSocketListener {
    final SendBird sendBird;

    final String url;

    WebSocketEventListener(SendBird sendBird, String url) {
        this.sendBird = sendBird;
        this.url = url;
    }

    @Override
    public void onOpen() {
        Logger.log("WS Open.");

        synchronized (sendBird.loginTimerLock) {
            sendBird.loginTimer = new CountdownTimer(10000, 100);
            sendBird.loginTimer.setListener(new LoginTimerListener(this));
            sendBird.loginTimer.start();
            // Cleared after the timer starts, but under the same lock that LoginTimerListener
            // holds when it reads the error.
            sendBird.loginError = null;
        }
    }

    @Override
    public void onReady() {
        Logger.log("WS Ready.");
        WebSocketClient client;
        // The client is read under the lock and used outside it, so client.onReady runs without
        // holding wsClientLock.
        synchronized (sendBird.wsClientLock) {
            client = sendBird.wsClient;
        }
        if (client != null) {
            client.onReady();
        }
    }

    @Override
    public void onClose() {
        Logger.log("WS Close.");
        synchronized (sendBird.connectingLock) {
            sendBird.connecting = false;
        }
    }

    @Override
    public void onMessage(String message) {
        Logger.log("WS Received: " + message);
        sendBird.handleWsMessage(message);
    }

    @Override
    public void onError(SendBirdException e) {
        Logger.log("WS Error.");
        Logger.logError(e);

        User currentUser = SendBird.getCurrentUser();
        if (currentUser == null) {
            SendBird.disconnectInternal(true, false, null);

            synchronized (sendBird.connectingLock) {
                sendBird.connecting = false;
            }

            SendBird.notifyConnectResult(e);
            return;
        }

        // With a user present, pending HTTP requests and pooled connections are dropped before
        // reconnecting.
        ApiClient.getInstance().cancelAllRequests();
        ApiClient.getInstance().evictAllConnections();

        SendBird.notifyConnectResult(e);
        ConnectionManager.errorAllReadyHandlers(false);

        // The second argument is true only while reconnectCount is zero.
        SendBird.reconnect(url, (sendBird.reconnectCount == 0), true);
    }
}
