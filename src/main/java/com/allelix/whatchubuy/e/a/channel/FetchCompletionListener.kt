package com.allelix.whatchubuy.e.a.channel

import c.g.a.a.b_2
import com.sendbird.android.SendBirdException
import com.allelix.whatchubuy.chat.channel.ChannelListState

internal class FetchCompletionListener(
    private val channelManager: ChannelManager
) : b_2 {

    override fun a(exception: SendBirdException?) {
        channelManager.channelsSubject.onNext(ChannelListState.Idle)
        k.a.b_2.a("Channels fetch is completed, exception $exception")
    }

}
