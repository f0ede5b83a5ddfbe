package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.Outcome
import io.reactivex.functions.Function

/**
 * Turns any connect failure into a Outcome.Error value instead of a stream error.
 */
internal object ConnectErrorMapper : Function<Throwable, Outcome> {
    override fun apply(e: Throwable): Outcome.Error = Outcome.Error(e)
}
