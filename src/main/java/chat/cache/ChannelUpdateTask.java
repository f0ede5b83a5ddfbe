package chat.cache;

import com.sendbird.android.GroupChannelListQuery;

import java.util.Collections;
import java.util.List;

class ChannelUpdateTask implements Runnable {
    final ChannelChangeCallback owner;
    final GroupChannelListQuery query;
    final String token;

    ChannelUpdateTask(ChannelChangeCallback owner, GroupChannelListQuery query, String token) {
        this.owner = owner;
        this.query = query;
        this.token = token;

    }

    public void run() {
        List filteredChannels = owner.owner.filterChannels(Collections.singletonList(owner.channel));
        // Nothing happens if the filter rejects the channel.
        if (filteredChannels.size() == 0) {
            return;
        }
        // The channel is inserted directly only when the query is non-null, hasNext() is false, the
        // token is null or empty and the list is empty. Its sort key then becomes the token.
        if (query == null || query.hasNext() || !(token == null || token.isEmpty()) || owner.owner.channels.size() != 0) 
            ChannelListManager.updateChannels(owner.owner, filteredChannels);
         else {
            owner.owner.channels.add(owner.channel);
            owner.owner.token = ChannelUtils.sortKey(owner.channel, owner.owner.query);
            owner.owner.channelHashes.put(owner.channel.getChannelUrl(), owner.owner.token);
            ChannelListManager.notifyChannelEvent(owner.owner, filteredChannels, ChannelEvent.INSERT);
         }
    }
}
