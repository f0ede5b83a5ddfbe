/*
 * Completion handler for URL-keyed upserts started by MessageCacheManager.upsertMessages, which
 * updateMessage also uses. It passes the loader's two lists to every open collection whose
 * getChannelUrl() equals the stored URL. Each pass iterates over a fresh copy of the manager's
 * collection list.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * Same fan-out as NotifyChannelsCallback, but keyed by a fixed channel URL. Each list is skipped
 * when empty, and nothing is done on an error.
 */
class NotifyChannelsByUrl implements MessageCallbacks.SplitListCallback {

    final String channelUrl;

    final MessageCacheManager manager;

    NotifyChannelsByUrl(MessageCacheManager messageCacheManager, String channelUrl) {
        this.manager = messageCacheManager;
        this.channelUrl = channelUrl;
    }

    @Override
    public void onResult(List<BaseMessage> inserted, List<BaseMessage> updated, SendBirdException sendBirdException) {
        if (sendBirdException != null) {
            return;
        }
        // When the error is null, both lists must be non-null, since size() is called on them
        // directly.
        if (inserted.size() > 0) {
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.channelUrl.equals(collection.getChannelUrl())) {
                    collection.addMessages(inserted);
                }
            }
        }
        if (updated.size() > 0) {
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.channelUrl.equals(collection.getChannelUrl())) {
                    collection.updateMessages(updated);
                }
            }
        }
    }
}
