/*
 * Listens to a reconnect countdown. Ticks only log the remaining time. On timeout it clears the
 * shared reconnectTimer, replaces the shared WebSocket client with a new one wired to a
 * ReconnectSocketListener, and connects it to the stored URL. onFinish, onTimeout and onCancel
 * each clear reconnectTimer under reconnectTimerLock.
 */
package com.sendbird.android;

final class ReconnectTimerListener implements CountdownTimer.CountdownListener {
    final SendBird sendBird;

    final String url;

    ReconnectTimerListener(SendBird sendBird, String url) {
        this.sendBird = sendBird;
        this.url = url;
    }

    @Override
    public void onStart() {
        Logger.log("ReconnectTimer start.");
    }

    @Override
    public void onFinish() {
        synchronized (sendBird.reconnectTimerLock) {
            sendBird.reconnectTimer = null;
        }

        Logger.log("ReconnectTimer stop.");
    }

    @Override
    public void onTick(int duration, int elapsedTime) {
        // Logs the remaining time: a duration of 3000 with 1200 elapsed logs 1800.
        Logger.log("ReconnectTimer Tick: " + (duration - elapsedTime));
    }

    @Override
    public void onTimeout() {
        synchronized (sendBird.reconnectTimerLock) {
            sendBird.reconnectTimer = null;
        }

        Logger.log("ReconnectTimer timeout. Try to reconnect...");
        final WebSocketClient client;
        // The old client is disconnected and the new one installed in one locked step, so code
        // that reads wsClient under this lock sees either the old client or the new one.
        synchronized (sendBird.wsClientLock) {
            if (sendBird.wsClient != null) {
                sendBird.wsClient.disconnect();
                sendBird.wsClient = null;
            }

            sendBird.wsClient = new WebSocketClient();
            sendBird.wsClient.setListener(new ReconnectSocketListener(this));
            client = sendBird.wsClient;
        }

        // Connects through the local copy outside the lock, so wsClientLock is not held while
        // connecting.
        client.connect(url, null);
    }

    @Override
    public void onCancel() {
        synchronized (sendBird.reconnectTimerLock) {
            sendBird.reconnectTimer = null;
        }

        Logger.log("ReconnectTimer cancel.");
    }
}
