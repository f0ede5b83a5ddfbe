/*
 * Receives the chunk loader's result for a LoadMessagesTask2, holding the sync range captured
 * before the load; on error it passes the exception to the task's callback if one is set,
 * otherwise it queues a MergeChannelsTask on the collection's worker.
 */
package chat.cache;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

class MessageListCallback implements MessageCallbacks.ListCallback {

    final LoadMessagesTask2 task;
    final MessageSyncRange range;

    MessageListCallback(LoadMessagesTask2 task,
                        MessageSyncRange range) {
        this.task = task;
        this.range = range;
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        if (e != null) {
            if (task.callback != null) {
                task.callback.onError(e);
            }
            return;
        } else {
            MessageCollection.runOnWorker(task.loader, new MergeChannelsTask(this, messages));
        }

    }
}
