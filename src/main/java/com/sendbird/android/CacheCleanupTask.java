package com.sendbird.android;

/**
 * Closes every connection handler registered in the core when run.
 */
class CacheCleanupTask implements Runnable {
    final CacheOwner owner;

    CacheCleanupTask(CacheOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (SendBird.ConnectionHandler handler : this.owner.manager.sendBird.core.connectionHandlers.values()) {
            handler.close();
        }
    }
}
