/*
 * Closes every connection handler registered on the owning SendBird instance each time it runs.
 */
package com.sendbird.android;

class CacheCleanupTask implements Runnable {
    final SendBird owner;

    CacheCleanupTask(SendBird owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (SendBird.ConnectionHandler handler : this.owner.connectionHandlers.values()) {
            handler.close();
        }
    }
}
