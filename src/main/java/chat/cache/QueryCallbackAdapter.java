/*
 * Adapts a channel-list result to an ErrorOnlyCallback, which learns only whether the request
 * failed: the list is discarded, an error is printed and passed on, success passes null, and a
 * null callback is allowed.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

class QueryCallbackAdapter implements ChannelCache.ChannelListCallback {

    final ChannelCache repository;
    final ErrorOnlyCallback callback;

    QueryCallbackAdapter(ChannelCache repository, ErrorOnlyCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(List<GroupChannel> list, SendBirdException e) {
        if (e != null) {
            e.printStackTrace();
        }

        if (callback != null) {
            callback.onError(e);
        }
    }
}
