package com.sendbird.android;

final class PendingStatusTask implements Runnable {

    final SendBird.ConnectionListener listener;

    PendingStatusTask(SendBird.ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reports PENDING with no exception; the listener must be non-null.
        listener.onConnectionChanged(SendBird.ConnectionState.CONNECTING, null);
    }
}
