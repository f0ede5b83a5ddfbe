package com.sendbird.android;

final class InvalidArgumentErrorTask implements Runnable {

    final SendBird.ConnectionListener listener;

    InvalidArgumentErrorTask(SendBird.ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reports state ERROR with code 800110; the listener must be non-null, as it is called
        // without a check.
        listener.onConnectionChanged(SendBird.ConnectionState.CLOSED,
                new SendBirdException("Invalid arguments.", 800110));
    }

}
