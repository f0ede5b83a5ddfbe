/*
 * Receives one page of messages for TimestampSyncThread, logs its size and error, and hands it to
 * MessageFetchTask on a new thread. It passes itself both as the task's parent and as the retry
 * callback, so a retried fetch lands here again with the same timestamp and latch.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class MessageFetchCallback implements BaseChannel.MessageListCallback {
    MessageFetchCallback(TimestampSyncThread channelSync, long timestamp, CountDownLatch latch) {
        this.channelSync = channelSync;
        this.timestamp = timestamp;
        this.latch = latch;
    }

    public void onResult(List<BaseMessage> list, SendBirdException e) {
        Logger.log(TimestampSyncThread.TAG, "getMessagesByTimestamp. list size = " + (list == null ? "null" : list.size()) + ", e = " + e);
        new Thread(new MessageFetchTask(this, e, this, list)).start();
    }

    final TimestampSyncThread channelSync;
    final long timestamp;
    final CountDownLatch latch;
}
