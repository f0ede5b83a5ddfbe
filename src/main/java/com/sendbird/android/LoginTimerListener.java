/*
 * Ends the login countdown that starts when the socket opens, and decides the connect result once
 * the timer thread stops. onTimeout only marks a timeout. onFinish then reports a timeout, else a
 * stored login error, else success; each path clears connecting and calls notifyConnectResult.
 * Both onFinish and onCancel clear the shared loginTimer under loginTimerLock.
 */
package com.sendbird.android;

class LoginTimerListener implements CountdownTimer.CountdownListener {
    final WebSocketEventListener owner;

    /**
     * Written in onTimeout and read in onFinish, both called by the same timer thread, so no lock
     * guards it.
     */
    private boolean timedOut;

    LoginTimerListener(WebSocketEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        String errorMessage = "";
        int errorCode = 0;

        boolean isError;

        // loginError is read under the same lock that WebSocketEventListener.onOpen holds when it
        // resets the error to null.
        synchronized (owner.sendBird.loginTimerLock) {
            isError = (owner.sendBird.loginError != null);
            if (isError) {
                errorMessage = owner.sendBird.loginError.getMessage();
                errorCode = owner.sendBird.loginError.getCode();
            }
        }

        // A timeout takes priority over a stored error: if both are present, the result is the
        // 800190 login timeout.
        if (timedOut) {
            Logger.log("Connect login timer failed.");
            SendBird.disconnectInternal(true, false, null);
            synchronized (owner.sendBird.connectingLock) {
                owner.sendBird.connecting = false;
            }
            SendBird.notifyConnectResult(new SendBirdException("Login timeout.", 800190));
        } else if (isError) {
            Logger.log("Connect login failed.");
            SendBird.disconnectInternal(true, false, null);

            synchronized (owner.sendBird.connectingLock) {
                owner.sendBird.connecting = false;
            }

            SendBird.notifyConnectResult(new SendBirdException(errorMessage, errorCode));
        } else {
            // Reached only when the timer thread was interrupted by stop() before the duration
            // elapsed, because a full non-repeating run calls onTimeout first.
            Logger.log("Connect login timer succeeded.");
            // reconnectCount returns to zero, which WebSocketEventListener.onError reads when it
            // calls reconnect.
            owner.sendBird.connectRetryCount = 0;
            owner.sendBird.reconnectCount = 0;
            owner.sendBird.handleLoginSucceeded();

            synchronized (owner.sendBird.connectingLock) {
                owner.sendBird.connecting = false;
            }

            SendBird.notifyConnectResult(null);
        }

        // Cleared last, after the result is sent, on all three paths.
        synchronized (owner.sendBird.loginTimerLock) {
            owner.sendBird.loginTimer = null;
        }
    }

    @Override
    public void onTick(int duration, int elapsedTime) {
    }

    @Override
    public void onTimeout() {
        timedOut = true;
    }

    @Override
    public void onCancel() {
        Logger.log("Connect login timer canceled.");
        synchronized (owner.sendBird.loginTimerLock) {
            owner.sendBird.loginTimer = null;
        }
    }
}
