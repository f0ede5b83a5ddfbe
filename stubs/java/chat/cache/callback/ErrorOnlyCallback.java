// Stand-in for the chat SDK sync manager's completion handler: not served by any registry.
package chat.cache.callback;

import com.sendbird.android.SendBirdException;

public interface ErrorOnlyCallback {
    /**
     * e is null on success.
     */
    void onComplete(SendBirdException e);

    default void onCompleted(SendBirdException e) {
        onComplete(e);
    }

    default void onError(SendBirdException e) {
        onComplete(e);
    }

    default void onResult(SendBirdException e) {
        onComplete(e);
    }
}
