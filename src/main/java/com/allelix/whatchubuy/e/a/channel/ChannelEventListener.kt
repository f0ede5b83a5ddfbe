package com.allelix.whatchubuy.e.a.channel

import chat.cache.E
import c.g.a.a.a_2
import chat.cache.w
import com.sendbird.android.GroupChannel

internal class ChannelEventListener(private val channelManager: ChannelManager) : a_2 {

    override fun a(
        channelListManager: w,
        channels: List<GroupChannel>,
        action: E?
    ) {
        k.a.b_2.a("onChannelEvent, action $action")
        when (action ?: return) {
            E.UPDATE -> channelManager.upsertChannels(channels)
            E.INSERT -> channelManager.insertChannels(channels)
            E.MOVE -> channelManager.upsertChannels(channels)
            E.REMOVE -> channelManager.removeChannels(channels)
            E.CLEAR -> channelManager.clearAndPublish()
        }
    }

}
