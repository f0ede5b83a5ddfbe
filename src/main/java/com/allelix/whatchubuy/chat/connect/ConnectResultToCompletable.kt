/*
 * Maps a connect Outcome to a Completable: Error fails with its throwable, and every other Outcome
 * completes so the next chained step runs.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.Outcome
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object ConnectResultToCompletable : Function<Outcome, CompletableSource> {
    override fun apply(outcome: Outcome) = when (outcome) {
        is Outcome.Error -> Completable.error(outcome.throwable)
        else -> Completable.complete()
    }
}
