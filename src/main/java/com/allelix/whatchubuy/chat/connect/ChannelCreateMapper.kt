/*
 * Wraps a newly created channel as ChannelResult.Success, so channel creation emits a result value
 * rather than the raw channel.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChannelResult
import io.reactivex.functions.Function

internal object ChannelCreateMapper : Function<Channel, ChannelResult> {
    override fun apply(channel: Channel): ChannelResult.Success = ChannelResult.Success(channel)
}
