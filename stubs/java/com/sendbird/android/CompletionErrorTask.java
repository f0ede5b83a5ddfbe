// Stand-in for a chat SDK part: not served by any registry; reports a failed mark-as-read.
package com.sendbird.android;

final class CompletionErrorTask implements Runnable {
    private final SyncTimestampCallback owner;
    private final SendBirdException error;

    CompletionErrorTask(SyncTimestampCallback owner, SendBirdException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.listener.onComplete(error);
    }
}
