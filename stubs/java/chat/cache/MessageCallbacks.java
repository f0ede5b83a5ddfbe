// Stand-in for the chat SDK sync manager's message store: not served by any registry. Writes and
// reads cached messages through the database tasks on one worker thread.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class MessageCallbacks {
    interface ListCallback {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    interface SplitListCallback {
        void onResult(List<BaseMessage> inserted, List<BaseMessage> updated, SendBirdException e);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Inserts new messages and replaces known ones; the callback hears which were which. Messages
     * still being sent (id 0) are skipped.
     */
    void upsertMessages(List<BaseMessage> messages, boolean flag, SplitListCallback callback) {
        List<BaseMessage> list = messages == null ? new ArrayList<BaseMessage>() : new ArrayList<>(messages);
        if (list.isEmpty()) {
            if (callback != null) {
                callback.onResult(new ArrayList<BaseMessage>(), new ArrayList<BaseMessage>(), null);
            }
            return;
        }
        executor.execute(new UpsertMessagesTask(SendBirdSyncManager.database(), list, list.get(0).getChannelUrl(), flag, callback));
    }

    void saveMessages(List<BaseMessage> messages, boolean flag, SplitListCallback callback) {
        upsertMessages(messages, flag, callback);
    }

    void deleteMessages(List<Long> messageIds, ErrorOnlyCallback callback) {
        executor.execute(new DeleteMessagesTask(SendBirdSyncManager.database(), new ArrayList<>(messageIds), null, callback));
    }

    /**
     * Up to limit cached messages of the channel that pass the filter, next to the timestamp:
     * newer ones when forward, older ones otherwise (the timestamp itself included when
     * inclusive). Oldest first.
     */
    void loadMessages(String channelUrl, final long timestamp, final MessageFilter filter, final int limit,
                      final boolean forward, final boolean inclusive, final ListCallback callback) {
        long from = inclusive ? (forward ? timestamp - 1 : (timestamp == Long.MAX_VALUE ? timestamp : timestamp + 1)) : timestamp;
        executor.execute(new MessageQueryTask(SendBirdSyncManager.database(), channelUrl, null, from, !forward,
                new ListCallback() {
                    @Override
                    public void onResult(List<BaseMessage> messages, SendBirdException e) {
                        if (e != null) {
                            callback.onResult(null, e);
                            return;
                        }
                        List<BaseMessage> matching = new ArrayList<>();
                        for (BaseMessage message : messages) {
                            if (filter == null || filter.matches(message)) {
                                matching.add(message);
                            }
                        }
                        if (matching.size() > limit) {
                            matching = forward ? new ArrayList<>(matching.subList(0, limit))
                                    : new ArrayList<>(matching.subList(matching.size() - limit, matching.size()));
                        }
                        callback.onResult(matching, null);
                    }
                }));
    }

    void clear(final ErrorOnlyCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SendBirdSyncManager.database().clearMessages();
                if (callback != null) {
                    callback.onComplete(null);
                }
            }
        });
    }
}
