package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * After an upsert, adds the inserted messages (first list) and updates the changed ones (second
 * list) in every collection whose channel URL equals message.getChannelUrl(). On an error, whose lists are
 * null, nothing is done.
 */
class NotifyChannelsCallback implements MessageCallbacks.SplitListCallback {

    final BaseMessage message;

    final MessageCacheManager manager;

    NotifyChannelsCallback(MessageCacheManager messageCacheManager, BaseMessage baseMessage) {
        this.manager = messageCacheManager;
        this.message = baseMessage;
    }

    @Override
    public void onResult(List<BaseMessage> inserted, List<BaseMessage> updated, SendBirdException sendBirdException) {
        if (sendBirdException != null) {
            return;
        }
        if (inserted.size() > 0) {
            // Loops over a copy of the registry, so collections that add or remove themselves
            // during the call do not break iteration.
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.message.getChannelUrl().equals(collection.getChannelUrl())) {
                    collection.addMessages(inserted);
                }
            }
        }
        if (updated.size() > 0) {
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.message.getChannelUrl().equals(collection.getChannelUrl())) {
                    collection.updateMessages(updated);
                }
            }
        }
    }
}
