/*
 * Maps every Outcome to true, so a successful connect yields true.
 */
package com.allelix.whatchubuy.e.a.connection

import com.allelix.whatchubuy.chat.channel.Outcome
import io.reactivex.functions.Function

internal object AlwaysTrueFilter : Function<Outcome, Boolean> {
    override fun apply(t: Outcome) = true
}
