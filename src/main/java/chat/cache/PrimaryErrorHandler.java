/*
 * Passes errors from the forward worker to the syncer's forward callback, using true as the
 * direction flag.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;

class PrimaryErrorHandler implements MessageSyncer.ErrorCallback {

    final MessageSyncer syncer;

    PrimaryErrorHandler(MessageSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void onError(SendBirdException exception) {
        MessageSyncer.notifyCallback(syncer, true, exception);
    }
}
