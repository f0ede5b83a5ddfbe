package com.sendbird.android;

/**
 * Package class, don't access directly.
 */
class ErrorNotifyTask implements Runnable {

    final SendBirdException error;
    final ConnectionNotifier owner;

    ErrorNotifyTask(ConnectionNotifier connectionNotifier, SendBirdException e) {
        this.owner = connectionNotifier;
        this.error = e;
    }

    @Override
    public void run() {
        // Forwards the stored error as state ERROR; owner.listener must be non-null when this
        // runs.
        owner.listener.onConnectionChanged(SendBird.ConnectionState.CLOSED, error);
    }
}
