/*
 * Cancels each pending request the client holds and skips null entries; the requests stay in the
 * map, since nothing here removes them.
 */
package com.sendbird.android;

final class PendingRequestsCancelRunnable implements Runnable {
    final SendBird client;

    PendingRequestsCancelRunnable(SendBird baseClient) {
        this.client = baseClient;
    }

    @Override
    public void run() {
        for (SendBird.PendingRequest pendingRequest : this.client.pendingRequests.values()) {
            if (pendingRequest != null) {
                pendingRequest.cancel();
            }
        }
    }
}
