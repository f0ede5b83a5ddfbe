package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.da;

import java.util.List;

/**
 * After an upsert, adds the inserted messages (first list) and updates the changed ones (second
 * list) in every collection whose channel URL equals message.b(). Both lists are read without a
 * null check.
 */
class NotifyChannelsCallback implements MessageCallbacks.SplitListCallback {

    final da message;

    final MessageCacheManager manager;

    NotifyChannelsCallback(MessageCacheManager messageCacheManager, da baseMessage) {
        this.manager = messageCacheManager;
        this.message = baseMessage;
    }

    @Override
    public void onResult(List<da> list, List<da> list2, SendBirdException sendBirdException) {
        if (list.size() > 0) {
            // Loops over a copy of the registry, so collections that add or remove themselves
            // during the call do not break iteration.
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.message.b().equals(collection.getChannelUrl())) {
                    collection.addMessages(list);
                }
            }
        }
        if (list2.size() > 0) {
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.message.b().equals(collection.getChannelUrl())) {
                    collection.updateMessages(list2);
                }
            }
        }
    }
}
