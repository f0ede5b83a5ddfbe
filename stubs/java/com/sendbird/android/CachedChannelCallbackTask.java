// Stand-in for a chat SDK part: not served by any registry; answers a channel lookup from the cache.
package com.sendbird.android;

final class CachedChannelCallbackTask implements Runnable {
    private final String channelUrl;
    private final GroupChannel.GroupChannelCallback handler;

    CachedChannelCallbackTask(String channelUrl, GroupChannel.GroupChannelCallback handler) {
        this.channelUrl = channelUrl;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onChannelFetched(GroupChannel.channelCache.get(channelUrl), null);
    }
}
