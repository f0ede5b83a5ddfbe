/*
 * Performs the sync manager setup for one subscription, using the manager's context and the user
 * id; SyncSetupCallback later settles the emitter.
 */
package com.allelix.whatchubuy.e.a.connection

import chat.cache.SendBirdSyncManager
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class SyncSetupSubscriber(
    private val mapper: SyncSetupFunction,
    private val userId: String
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val context = mapper.manager.context
        SendBirdSyncManager.setup(context, userId, SyncSetupCallback(emitter))
    }

}
