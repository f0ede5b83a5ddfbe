/*
 * Merges a page returned to MessageListCallback into its MessageCollection, running on the
 * collection's worker. Messages the captured range matches are kept and the rest count as removed;
 * with no range every message counts as removed. The collection then handles the removals, adds
 * the matches, caches and announces both groups as one INSERT event list, clears the direction's
 * loading flag and reports success to the callback.
 */
package chat.cache;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

class MergeChannelsTask implements Runnable {

    final MessageListCallback owner;
    /**
     * Raw List from the loader; run casts its elements to BaseMessage.
     */
    final List messages;

    MergeChannelsTask(MessageListCallback owner, List messages) {
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void run() {
        List<BaseMessage> matchedMessages = new ArrayList<>();
        List<BaseMessage> removedMessages = new ArrayList<>();
        if (owner.range == null) {
            removedMessages.addAll(messages);
        } else {
            for (BaseMessage message : ((List<BaseMessage>) messages)) {
                if (owner.range.matches(message)) {
                    matchedMessages.add(message);
                } else {
                    removedMessages.add(message);
                }
            }
        }

        // Not enough messages in range: let the syncer fetch more.
        if (matchedMessages.size() < owner.task.loader.limit) {
            MessageSyncer syncer = owner.task.loader.syncer;
            syncer.setCallback(owner.task.forward, owner.task.loader.new SyncCallback(owner.task.forward));
        }

        MessageCollection.handleRemovedMessages(this.owner.task.loader,
                removedMessages, owner.task.forward);

        MessageCollection.addMatchedMessages(owner.task.loader,
                matchedMessages);

        List<BaseMessage> toNotify = new ArrayList<>();
        toNotify.addAll(removedMessages);
        toNotify.addAll(matchedMessages);

        owner.task.loader.cacheMessages(toNotify);

        if (owner.task.forward) {
            owner.task.loader.forwardLoading = false;
        } else {
            owner.task.loader.backwardLoading = false;
        }

        MessageCollection.notifyMessageEvent(owner.task.loader,
                toNotify, MessageEvent.INSERT);

        if (owner.task.callback != null) {
            // onError(null) is how success is reported to an ErrorOnlyCallback.
            owner.task.callback.onError(null);
        }
    }

}
