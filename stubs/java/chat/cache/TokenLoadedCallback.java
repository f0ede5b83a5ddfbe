// Stand-in for a chat SDK sync manager part: not served by any registry. With the stored save point
// of a background channel sync: an empty one means the sync had finished; otherwise the sync thread
// starts, from the stored query when there is one.
package chat.cache;

import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

class TokenLoadedCallback implements ChannelCache.QueryCallback {
    private final BackgroundChannelSync sync;

    TokenLoadedCallback(BackgroundChannelSync sync) {
        this.sync = sync;
    }

    @Override
    public void onResult(GroupChannelListQuery query, String token, SendBirdException e) {
        if (e == null && token != null && token.isEmpty()) {
            if (sync.listener != null) {
                sync.listener.onComplete(null);
            }
            return;
        }
        synchronized (sync) {
            if (sync.syncThread != null) {
                return;
            }
            if (e == null && query != null) {
                sync.channel = query;
            }
            sync.syncThread = sync.new SyncThread();
            sync.syncThread.start();
        }
    }
}
