/*
 * Routes channel-list change events from the chat cache into ChannelManager. Each event kind maps
 * to one set mutation, and every mutation also publishes a fresh state.
 */
package com.allelix.whatchubuy.e.a.channel

import chat.cache.ChannelEvent
import chat.cache.callback.ChannelListener
import chat.cache.ChannelListManager
import com.sendbird.android.GroupChannel
import timber.log.Timber

internal class ChannelEventListener(private val channelManager: ChannelManager) : ChannelListener {

    override fun onChannelEvent(
        channelListManager: ChannelListManager,
        channels: List<GroupChannel>,
        action: ChannelEvent?
    ) {
        Timber.d("onChannelEvent, action $action")
        // A null action is logged and then ignored. MOVE shares the UPDATE path because removing
        // and re-adding by URL lets the sorted set reposition the channel.
        when (action ?: return) {
            ChannelEvent.UPDATE -> channelManager.upsertChannels(channels)
            ChannelEvent.INSERT -> channelManager.insertChannels(channels)
            ChannelEvent.MOVE -> channelManager.upsertChannels(channels)
            ChannelEvent.REMOVE -> channelManager.removeChannels(channels)
            ChannelEvent.CLEAR -> channelManager.clearAndPublish()
        }
    }

}
