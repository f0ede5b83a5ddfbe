/*
 * Turns a user id into a Completable that sets up the sync manager when subscribed.
 */
package com.allelix.whatchubuy.e.a.connection

import io.reactivex.Completable
import io.reactivex.functions.Function

internal class SyncSetupFunction(internal val manager: ConnectionManager) : Function<String, Completable> {

    override fun apply(userId: String): Completable = Completable.create(SyncSetupSubscriber(this, userId))

}
