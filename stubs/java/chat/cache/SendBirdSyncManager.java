// Stand-in for the chat SDK's SendBirdSyncManager: not served by any registry. Sets up the local chat
// cache of a user (channel store, message store and chunks, event hub) and pauses or resumes its
// syncing.
package chat.cache;

import android.content.Context;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.SendBirdException;

public class SendBirdSyncManager {
    private static SendBirdSyncManager instance;
    private static final MessageDatabase database = new MessageDatabase();
    private static String ownerKey = "";

    private SendBirdSyncManager() {
    }

    static MessageDatabase database() {
        return database;
    }

    static String ownerKey() {
        return ownerKey;
    }

    /**
     * Prepares the cache of the user; another user than before starts from an empty cache. The
     * handler hears when the stored channels and chunks are loaded.
     */
    public static synchronized void setup(Context context, String userId, final ErrorOnlyCallback handler) {
        if (userId == null || userId.isEmpty()) {
            if (handler != null) {
                handler.onComplete(SyncErrorFactory.createError(810300));
            }
            return;
        }
        if (instance != null && userId.equals(ownerKey)) {
            if (handler != null) {
                handler.onComplete(null);
            }
            return;
        }
        if (instance != null) {
            database.clear();
            MessageCacheManager.getInstance().clear();
            ChannelSyncManager.getInstance().clear();
            ChangeLogSync.getInstance().reset();
            PreferenceStore.getInstance().clear();
            ChangeLogStore.getInstance().clear();
        }
        ownerKey = userId;
        ChannelCacheManager.init(database, userId);
        MessageCacheManager.init();
        ChannelEventHub.getInstance().start();
        instance = new SendBirdSyncManager();
        ChannelCacheManager.getInstance().getStore().load(new ErrorOnlyCallback() {
            @Override
            public void onComplete(SendBirdException e) {
                if (e != null) {
                    if (handler != null) {
                        handler.onComplete(e);
                    }
                    return;
                }
                MessageCacheManager.getInstance().getStore().load(handler);
            }
        });
    }

    public static synchronized SendBirdSyncManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(SyncErrorFactory.createError(810100));
        }
        return instance;
    }

    public void pauseSync() {
        MessageCacheManager.getInstance().pauseChannels();
        ChangeLogSync.getInstance().stopSync();
    }

    public void resumeSync() {
        MessageCacheManager.getInstance().resumeChannels();
        ChangeLogSync.getInstance().startSync(true);
    }
}
