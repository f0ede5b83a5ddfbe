package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.List;

class TimestampSyncCallback implements MessageCallbacks.SplitListCallback {
    TimestampSyncCallback(MessageFetchTask parent) {
        this.parent = parent;
    }

    public void onResult(List<BaseMessage> added, List<BaseMessage> deleted, SendBirdException e) {
        // This is only reached with two or more messages, so a first and a last message exist.
        // Their getCreatedAt() values bound the new range.
        long startTs = ((BaseMessage)parent.messages.get(0)).getCreatedAt();
        long endTs = ((BaseMessage)parent.messages.get(parent.messages.size() - 1)).getCreatedAt();

        MessageSyncRange newRange = new MessageSyncRange(parent.parent.channelSync.channel.getChannelUrl(), startTs, endTs, parent.parent.channelSync.range.getFilter());
        // The range widens only if it overlaps and shares the filter, and only if the messages were
        // stored without error. added and deleted are not used.
        if (e == null) {
            parent.parent.channelSync.range.merge(newRange);
        } else {
            parent.parent.channelSync.state = StatefulThread.State.PAUSED;
        }

        MessageCacheManager.getInstance().getStore().saveRange(parent.parent.channelSync.range, new RangeSavedCallback(this));
    }

    final MessageFetchTask parent;
}
