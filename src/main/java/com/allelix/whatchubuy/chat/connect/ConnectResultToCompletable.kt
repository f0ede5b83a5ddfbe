package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.chat.channel.ConnectResult
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object ConnectResultToCompletable : Function<ConnectResult, CompletableSource> {
    /**
     * Only Error fails the Completable; Connecting also completes, so callers proceed without
     * waiting for OPEN.
     */
    override fun apply(outcome: ConnectResult) = when (outcome) {
        is ConnectResult.Error -> Completable.error(outcome.throwable)
        else -> Completable.complete()
    }
}
