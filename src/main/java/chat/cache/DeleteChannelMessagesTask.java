/*
 * Background job that deletes one channel's cached rows for an owner key through deleteChannel. It
 * reports the outcome to an optional ErrorOnlyCallback: null on success, or the factory error
 * 810001 if anything in the try throws.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

class DeleteChannelMessagesTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final String channelUrl;

    final ErrorOnlyCallback callback;

    DeleteChannelMessagesTask(MessageDatabase messageDatabase, String ownerKey, String channelUrl, ErrorOnlyCallback errorOnlyCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.channelUrl = channelUrl;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void run() {
        try {
            // An exception thrown by the success callback also lands in the catch, so in that case
            // the callback is called a second time, with the error.
            this.database.deleteChannel(this.ownerKey, this.channelUrl);
            ErrorOnlyCallback errorOnlyCallback = this.callback;
            if (errorOnlyCallback != null) {
                errorOnlyCallback.onComplete(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorOnlyCallback errorOnlyCallback = this.callback;
            if (errorOnlyCallback != null) {
                errorOnlyCallback.onComplete(SyncErrorFactory.createError(810001));
            }
        }
    }
}
