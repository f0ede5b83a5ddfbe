package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.da;

import java.util.List;

class TimestampSyncCallback implements MessageCallbacks.SplitListCallback {
    TimestampSyncCallback(MessageFetchTask parent) {
        this.parent = parent;
    }

    public void onResult(List<da> added, List<da> deleted, SendBirdException e) {
        // This is only reached with two or more messages, so a first and a last message exist.
        // Their c() values bound the new range.
        long startTs = ((da)parent.messages.get(0)).c();
        long endTs = ((da)parent.messages.get(parent.messages.size() - 1)).c();

        MessageSyncRange newRange = new MessageSyncRange(parent.parent.channelSync.channel.f(), startTs, endTs, parent.parent.channelSync.range.getFilter());
        // The range widens only if it overlaps and shares the filter. added, deleted and e are not
        // used.
        parent.parent.channelSync.range.merge2(newRange);

        MessageCacheManager.getInstance().getStore().saveRange(parent.parent.channelSync.range, new RangeSavedCallback(this));
    }

    final MessageFetchTask parent;
}
