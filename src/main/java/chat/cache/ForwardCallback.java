/*
 * Second stage of a flush: once RetryCallback has cleared the chunk store, passes the store's
 * result (null or an error) to the caller's callback held by RetryCallback, if that callback is
 * not null.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import chat.cache.callback.ErrorOnlyCallback;

class ForwardCallback implements ErrorOnlyCallback {

    final RetryCallback retryCallback;

    ForwardCallback(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onComplete(SendBirdException sendBirdException) {
        ErrorOnlyCallback errorOnlyCallback = this.retryCallback.callback;
        if (errorOnlyCallback != null) {
            errorOnlyCallback.onComplete(sendBirdException);
        }
    }
}
