/*
 * Decides what happens after a channel lookup: a Loading result is replaced by the connector's
 * channel-creation Single, and any other result is re-emitted unchanged.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.chat.channel.ChannelResult
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ChannelResultMapper(
    private val connector: SendBirdConnector,
    private val channelData: ChannelData
) : Function<ChannelResult, Single<ChannelResult>> {

    override fun apply(channelResult: ChannelResult): Single<ChannelResult> = when (channelResult) {
        is ChannelResult.Loading -> SendBirdConnector.createChannelFor(connector, channelData)
        else -> Single.just(channelResult)
    }
}
