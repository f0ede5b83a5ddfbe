// Stand-in for a chat SDK sync manager part: not served by any registry. Applies a channel's message
// change log to the cache: updated messages are upserted, deleted ones removed.
package chat.cache;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.BaseChannel;

import java.util.List;

class ChangeLogProcessor implements Runnable {
    private final ChangeLogsHandler owner;
    private final List<BaseMessage> updated;
    private final List<Long> deletedIds;
    private final boolean hasMore;
    private final String token;
    private final BaseChannel.MessageListWithIdsHandler next;

    ChangeLogProcessor(ChangeLogsHandler owner, List<BaseMessage> updated, List<Long> deletedIds, boolean hasMore,
                       String token, BaseChannel.MessageListWithIdsHandler next) {
        this.owner = owner;
        this.updated = updated;
        this.deletedIds = deletedIds;
        this.hasMore = hasMore;
        this.token = token;
        this.next = next;
    }

    @Override
    public void run() {
        String channelUrl = owner.loader.channel.getChannelUrl();
        if (updated != null && !updated.isEmpty()) {
            MessageCacheManager.getInstance().upsertMessages(channelUrl, true, updated);
        }
        if (deletedIds != null && !deletedIds.isEmpty()) {
            MessageCacheManager.getInstance().deleteMessages(channelUrl, deletedIds);
        }
        if (hasMore) {
            owner.loader.channel.getMessagesByToken(token, new BaseChannel.MessageListHandler() {
                @Override
                public void onResult(List<BaseMessage> messages, List<Long> ids, boolean more, String nextToken,
                                     com.sendbird.android.SendBirdException e) {
                    next.onResult(messages, ids, more, nextToken, e);
                }
            });
        }
    }
}
