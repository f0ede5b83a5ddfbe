/*
 * Writes a batch of messages into one channel's cache and reports which were newly inserted and
 * which were updated. Each message is inserted first and updated only when the insert reports -1.
 * The flag is passed unchanged to both the insert and the update. On any exception, the callback
 * receives null for both lists and error 810001.
 */
package chat.cache;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

class UpsertMessagesTask implements Runnable {

    final MessageDatabase database;
    final List messages;
    final String channelUrl;
    final boolean flag;
    final MessageCallbacks.SplitListCallback callback;

    UpsertMessagesTask(MessageDatabase database, List messages, String channelUrl, boolean flag, MessageCallbacks.SplitListCallback listCallback) {
        this.database = database;
        this.messages = messages;
        this.channelUrl = channelUrl;
        this.flag = flag;
        this.callback = listCallback;
    }

    @Override
    public void run() {
        try {
            List<BaseMessage> toInsert = new ArrayList<>();
            List<BaseMessage> toUpdate = new ArrayList<>();
            // A message also lands in neither list when its update changes zero rows. If an
            // exception occurs partway, writes made before it stay applied.
            for (BaseMessage msg : (List<BaseMessage>) messages) {
                // Messages whose getMessageId() is 0 are skipped and appear in neither list.
                if (msg.getMessageId() != 0) {
                    // -1 means the insert did not happen, so fall back to an update
                    if (MessageDatabase.insertMessage(database, channelUrl, msg, flag) == -1) {
                        if (MessageDatabase.updateMessage(database, channelUrl, msg, flag) > 0) {
                            toUpdate.add(msg);
                        }
                    } else {
                        toInsert.add(msg);
                    }
                }
            }
            // The callback runs on whatever thread ran this task.
            if (callback != null) {
                callback.onResult(toInsert, toUpdate, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(null, null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
