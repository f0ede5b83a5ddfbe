/*
 * Turns a channel creation failure into a ChannelResult.Error value, so the stream continues
 * instead of failing.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.ChannelResult
import io.reactivex.functions.Function

internal object ChannelErrorMapper : Function<Throwable, ChannelResult> {
    override fun apply(e: Throwable): ChannelResult.Error = ChannelResult.Error(e)
}
