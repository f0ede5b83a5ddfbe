package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.ConnectResult
import io.reactivex.functions.Function

/**
 * Turns any connect failure into a ConnectResult.Error value instead of a stream error.
 */
internal object ConnectErrorMapper : Function<Throwable, ConnectResult> {
    override fun apply(e: Throwable): ConnectResult.Error = ConnectResult.Error(e)
}
