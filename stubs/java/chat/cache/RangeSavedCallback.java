// Stand-in for a chat SDK sync manager part: not served by any registry. Once a synced page's range
// is saved, the sync worker reports the page (so collections load it) and fetches the next one.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.SendBirdException;

class RangeSavedCallback implements ErrorOnlyCallback {
    private final TimestampSyncCallback owner;

    RangeSavedCallback(TimestampSyncCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(SendBirdException e) {
        TimestampSyncThread.notifyError(owner.parent.parent.channelSync, e);
        owner.parent.parent.latch.countDown();
    }
}
