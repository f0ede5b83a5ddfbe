/*
 * Debounces app background and foreground changes on its own handler thread. Entering background
 * schedules BackgroundCheckTask after 500 ms. Entering foreground cancels that pending check, and
 * if the app was marked background and dropped a connection, it reconnects the current user. Both
 * calls do nothing while auto detection is off or the handler is null.
 */
package com.sendbird.android;

import android.os.Handler;

final class LifecycleObserver extends SendBird.LifecycleHandler {
    /**
     * Not assigned in this class; while it is null, both transition callbacks return early.
     */
    Handler handler;
    boolean isInBackground;
    boolean wasConnected;

    Thread thread = new HandlerLooperThread(this);

    Runnable backgroundRunnable = new BackgroundCheckTask(this);

    LifecycleObserver() {
        super();
    }

    @Override
    public void onEnterBackground() {
        if (!SendBird.isAutoBackgroundDetection() || this.handler == null) {
            return;
        }

        // Clearing all queued work first means a quick background, foreground, background sequence
        // leaves only one pending check.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.backgroundRunnable, 500);
    }

    @Override
    public void onEnterForeground() {
        if (!SendBird.isAutoBackgroundDetection() || this.handler == null) {
            return;
        }

        this.handler.removeCallbacksAndMessages(null);
        if (this.isInBackground) {
            Logger.log("Application is on foreground.");
            this.isInBackground = false;
            SendBird.instance.inBackground = false;
            if (!(SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED && this.wasConnected && SendBird.instance.currentUser != null)) {
                return;
            }
            // A connectCount of zero becomes the reconnecting flag, and the internal disconnect
            // resets state before the user connects again.
            boolean isReconnecting = SendBird.instance.connectCount == 0;
            SendBird.disconnectInternal(false, true, null);
            SendBird.connectInternal(SendBird.instance.currentUser.getUserId(), isReconnecting, false);
        }
    }

    @Override
    void startThread() {
        this.thread.start();
    }

    @Override
    void stopThread() {
        if (this.handler != null && this.handler.getLooper() != null) {
            this.handler.getLooper().quit();
        }
    }
}
