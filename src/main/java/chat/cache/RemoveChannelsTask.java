/*
 * Background job that deletes each channel URL in the raw list for an owner key through
 * deleteChannel, in list order. It then reports null or the 810001 factory error once to an
 * optional callback.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import java.util.List;

class RemoveChannelsTask implements Runnable {

    final MessageDatabase database;

    final List channelUrls;

    final String ownerKey;

    final ErrorOnlyCallback callback;

    RemoveChannelsTask(MessageDatabase messageDatabase, List channelUrls, String ownerKey, ErrorOnlyCallback errorOnlyCallback) {
        this.database = messageDatabase;
        this.channelUrls = channelUrls;
        this.ownerKey = ownerKey;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void run() {
        try {
            for (String channelUrl : (List<String>) this.channelUrls) {
                // Each URL is deleted by its own call, so a throw leaves the earlier channels
                // deleted and the later ones untouched. An empty list reports success.
                this.database.deleteChannel(this.ownerKey, channelUrl);
            }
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
