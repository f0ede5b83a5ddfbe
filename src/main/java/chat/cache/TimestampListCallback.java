/*
 * Receives the channel's reply to LoadTask's timestamp fetch and logs the list size and error. It
 * then hands both to an UpsertResultTask running on a new thread, so that work runs off the thread
 * that delivered the reply.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;

import java.util.List;

class TimestampListCallback implements BaseChannel.MessageListCallback {

    final LoadTask task;

    TimestampListCallback(LoadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(List<BaseMessage> list, SendBirdException e) {
        Logger.debug(MessageSyncer.TAG, "getPreviousAndNextMessagesByTimestamp. list size = " + (list == null ? "null" : list.size()) + ", e = " + e);
        new Thread(new UpsertResultTask(this, e, this, list)).start();
    }
}
