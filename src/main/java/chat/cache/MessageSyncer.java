/*
 * Coordinates syncing one channel's messages in two directions from a start timestamp. start()
 * runs a LoadTask on a new thread, which either fetches around the timestamp or, given a cached
 * range, launches a backward and a forward TimestampSyncThread. Each worker's errors pass through
 * a handler to the one-shot callback registered for that direction with setCallback. The boolean
 * next means forward when true and backward when false in every method here.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;

class MessageSyncer {

    static final String TAG = "_a";

    BaseChannel connection;
    MessageFilter params;
    long startTime;
    /**
     * Set to true by LoadTask only when a cached range was found; isLoaded returns it.
     */
    boolean loaded = false;
    int retryCount = 0;
    /**
     * Returned by getState for a direction that has no worker; pause() sets it to PAUSED.
     */
    StatefulThread.State state = StatefulThread.State.INIT;
    private ErrorCallback backwardCallback;
    private ErrorCallback forwardCallback;
    private TimestampSyncThread backwardWorker;
    private TimestampSyncThread forwardWorker;

    interface ErrorCallback {
        void onError(SendBirdException exception);
    }

    MessageSyncer(BaseChannel connection, MessageFilter params, long startTimestamp) {
        super();
        this.connection = connection;
        this.params = params;
        this.startTime = startTimestamp;
    }

    // Accessor for the private forward starter
    static void startForward(MessageSyncer syncer, MessageSyncRange range, boolean refresh) {
        syncer.startForward(range, refresh);
    }

    void start() {
        Logger.info(TAG, "start()");
        new Thread(new LoadTask(this)).start();
    }

    /**
     * Workers are dropped after pausing, so a later startBackward or startForward builds fresh
     * threads instead of reusing paused ones.
     */
    void pause() {
        if (forwardWorker != null) {
            forwardWorker.pause();
            forwardWorker = null;
        }
        if (backwardWorker != null) {
            backwardWorker.pause();
            backwardWorker = null;
        }
        state = StatefulThread.State.PAUSED;
    }

    /**
     * A direction counts as finished only when its worker exists and reports FINISHED. With no
     * worker, such as before loading or after pause, the result is false.
     */
    boolean isFinished(boolean next) {
        if (next) {
            if (forwardWorker == null) {
                return false;
            }
            if (forwardWorker.currentState() != StatefulThread.State.FINISHED) {
                return false;
            }
        } else {
            if (backwardWorker == null) {
                return false;
            }
            if (backwardWorker.currentState() != StatefulThread.State.FINISHED) {
                return false;
            }
        }
        return true;
    }

    // Accessor for the private callback notifier
    static void notifyCallback(MessageSyncer syncer, boolean next, SendBirdException e) {
        syncer.notifyCallback(next, e);
    }

    final void startBackward(MessageSyncRange range, boolean refresh) {
        // The null check makes repeated calls do nothing while a worker exists. The direction flag
        // is false here and true in startForward.
        if (backwardWorker == null) {
            backwardWorker = new TimestampSyncThread(connection, range, false, refresh);
            // Backward errors go to SecondaryErrorHandler, which routes them to backwardCallback.
            backwardWorker.setListener(new SecondaryErrorHandler(this));
            backwardWorker.start();
        }
    }

    StatefulThread.State getState(boolean next) {
        StatefulThread worker = next ? forwardWorker : backwardWorker;
        if (worker == null) {
            return state;
        }
        return worker.currentState();
    }

    private void startForward(MessageSyncRange range, boolean refresh) {
        if (forwardWorker == null) {
            forwardWorker = new TimestampSyncThread(connection, range, true, refresh);
            forwardWorker.setListener(new PrimaryErrorHandler(this));
            forwardWorker.start();
        }
    }

    boolean isLoaded() {
        return loaded;
    }

    /**
     * Calling again before an error arrives replaces the earlier callback.
     */
    void setCallback(boolean next, ErrorCallback callback) {
        if (next) {
            forwardCallback = callback;
        } else {
            backwardCallback = callback;
        }
    }

    /**
     * Each callback fires at most once, because it is cleared after onError. Later errors in that
     * direction are dropped until setCallback registers a new one.
     */
    private void notifyCallback(boolean next, SendBirdException e) {
        if (next) {
            if (forwardCallback != null) {
                forwardCallback.onError(e);
                forwardCallback = null;
            }
        } else {
            if (backwardCallback != null) {
                backwardCallback.onError(e);
                backwardCallback = null;
            }
        }
    }
}
