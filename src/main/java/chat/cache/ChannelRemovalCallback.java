/*
 * When the store answers the query lookup, queues ChannelRemovalTask for these channels on the
 * owning list manager's executor. The query, token and error it receives are not used.
 */
package chat.cache;

import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.List;

class ChannelRemovalCallback implements ChannelCache.QueryCallback {
    ChannelRemovalCallback(ChannelListManager owner, List channels) {
        this.owner = owner;
        this.channels = channels;
    }

    public void onResult(GroupChannelListQuery groupChannelListQuery, String token, SendBirdException e) {
        ChannelListManager.runOnExecutor(owner, new ChannelRemovalTask(this));
    }

    final ChannelListManager owner;
    final List channels;
}
