// Stand-in for a chat SDK sync manager part: not served by any registry. Once the range of a finished
// sync direction is saved, the sync worker reports it and stops.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.SendBirdException;

class RangeUpdatedCallback implements ErrorOnlyCallback {
    private final MessageFetchTask task;

    RangeUpdatedCallback(MessageFetchTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(SendBirdException e) {
        TimestampSyncThread.notifyError(task.parent.channelSync, e);
        task.parent.latch.countDown();
    }
}
