/*
 * Background check run by LifecycleObserver after a short delay: on first run it disconnects
 * unless the connection is already closed with no pending connect, records in wasConnected whether
 * it disconnected, and marks both the observer and SendBird as in background.
 */
package com.sendbird.android;

class BackgroundCheckTask implements Runnable {
    final LifecycleObserver lifecycle;

    BackgroundCheckTask(LifecycleObserver lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        if (!lifecycle.isInBackground) {
            Logger.log("Application is on background.");

            SendBird.ConnectionState wsState = SendBird.getConnectionState();
            if (wsState == SendBird.ConnectionState.CLOSED && SendBird.instance.connectCount <= 0) {
                lifecycle.wasConnected = false;
            } else {
                SendBird.disconnectInternal(false, true, null);

                lifecycle.wasConnected = true;
            }

            lifecycle.isInBackground = true;
            SendBird.instance.inBackground = true;
        }
    }
}
