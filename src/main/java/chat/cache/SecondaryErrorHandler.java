/*
 * Passes errors from the backward worker to the syncer's backward callback, using false as the
 * direction flag.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;

class SecondaryErrorHandler implements MessageSyncer.ErrorCallback {

    final MessageSyncer syncer;

    SecondaryErrorHandler(MessageSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void onError(SendBirdException exception) {
        MessageSyncer.notifyCallback(syncer, false, exception);
    }
}
