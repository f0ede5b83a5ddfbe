package com.allelix.whatchubuy.chat.connect

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Always emits true, whatever the connection state.
 */
class ConnectedFlagProvider {

    /**
     * Emits the ready flag, subscribed on the IO scheduler.
     */
    val isReady: Single<Boolean>
        get() = Single.fromCallable({ true }).subscribeOn(Schedulers.io())
}
