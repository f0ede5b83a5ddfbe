/*
 * Runs on the list manager's executor and keeps only the channels its filter accepts, then passes
 * them to updateChannels. When none pass, nothing is updated.
 */
package chat.cache;

import java.util.List;

class ChannelRemovalTask implements Runnable {
    final ChannelRemovalCallback owner;

    ChannelRemovalTask(ChannelRemovalCallback owner) {
        this.owner = owner;
    }

    public void run() {
        List filterResult = owner.owner.filterChannels(owner.channels);
        if (filterResult.size() != 0) 
            ChannelListManager.updateChannels(owner.owner, filterResult);
    }
}
