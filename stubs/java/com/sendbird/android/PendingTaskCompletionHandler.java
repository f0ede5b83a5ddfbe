// Stand-in for a chat SDK part: not served by any registry; reports a queued send to the task's own
// handler, then lets the channel send the next queued task.
package com.sendbird.android;

final class PendingTaskCompletionHandler implements BaseChannel.MessageCompletionHandler {
    private final BaseChannel channel;
    private final BaseChannel.PendingTask task;

    PendingTaskCompletionHandler(BaseChannel channel, BaseChannel.PendingTask task) {
        this.channel = channel;
        this.task = task;
    }

    @Override
    public void onComplete(FileMessage fileMessage, SendBirdException e) {
        SendCommandCompletion.deliver(task.callbackOne, null, fileMessage != null ? fileMessage : task.message, e);
        channel.processing = false;
        channel.processPendingQueue();
    }
}
