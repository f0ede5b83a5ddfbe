/*
 * Deletes the given message ids from one channel's cached messages on whatever thread runs this
 * task. It then tells an optional callback the outcome: null on success, or an error built from
 * code 810001 if any deletion throws.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import java.util.List;

class DeleteMessagesTask implements Runnable {

    final MessageDatabase database;
    final List messageIds;
    final String channelUrl;
    final ErrorOnlyCallback callback;

    DeleteMessagesTask(MessageDatabase database, List messageIds, String channelUrl, ErrorOnlyCallback errorOnlyCallback) {
        this.database = database;
        this.messageIds = messageIds;
        this.channelUrl = channelUrl;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void run() {
        try {
            // Each element must be a Long. A wrong type or a failing delete stops the loop, and
            // ids deleted before that point stay deleted.
            for (Long id : (List<Long>) messageIds) {
                MessageDatabase.deleteMessage(database, channelUrl, id);
            }
            if (callback != null) {
                callback.onResult(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(SyncErrorFactory.createError(810001));
            }
        }
    }
}
