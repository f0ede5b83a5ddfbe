package com.sendbird.android;

/**
 * Package class, don't access directly.
 */
class CompletionCallbackTask implements Runnable {

    final SyncTimestampCallback owner;

    CompletionCallbackTask(SyncTimestampCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        // Reports success with a null error; the listener is checked before this task is posted.
        owner.listener.onComplete(null);
    }
}
