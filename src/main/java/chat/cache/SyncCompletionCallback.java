/*
 * Last step of applying a change-log page. After the deletion finishes, it tells each registered
 * listener about the page and releases the loop's latch.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import com.sendbird.android.SendBirdException;

class SyncCompletionCallback implements ErrorOnlyCallback {
    SyncCompletionCallback(ChangeLogApplyCallback parent) {
        this.parent = parent;
    }

    public void onComplete(SendBirdException e) {
        // A failed deletion stops the loop and releases the latch without notifying any listener.
        if (e != null) {
            e.printStackTrace();
            parent.parent.listener.stopped = true;
            parent.parent.latch.countDown();
            return;
        }

        // Listeners run while the list's lock is held, so addListener or removeListener called
        // from another thread waits until they all return.
        synchronized(parent.parent.listener.parent.listeners) {
            for (ChangeLogSync.ChangeLogListener m : parent.parent.listener.parent.listeners) 
                m.onChannelsChanged(parent.deleted, parent.changed);
        }
        parent.parent.latch.countDown();
    }

    final ChangeLogApplyCallback parent;
}
