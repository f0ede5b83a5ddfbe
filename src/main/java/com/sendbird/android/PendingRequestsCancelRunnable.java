package com.sendbird.android;

/**
 * Cancels every request still waiting in the client's pending map.
 */
final class PendingRequestsCancelRunnable implements Runnable {
    final SendBirdClient client;

    PendingRequestsCancelRunnable(SendBirdClient baseClient) {
        this.client = baseClient;
    }

    @Override
    public void run() {
        for (SendBirdClient.PendingRequest pendingRequest : this.client.pendingRequests.values()) {
            // Null entries in the map are skipped.
            if (pendingRequest != null) {
                pendingRequest.cancel();
            }
        }
    }
}
