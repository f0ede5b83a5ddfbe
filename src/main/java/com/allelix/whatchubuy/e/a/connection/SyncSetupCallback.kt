/*
 * Bridges the sync manager's setup callback to an Rx Completable. A non-null exception fails the
 * emitter, and null completes it.
 */
package com.allelix.whatchubuy.e.a.connection

import chat.cache.callback.ErrorOnlyCallback
import com.sendbird.android.SendBirdException
import io.reactivex.CompletableEmitter
import timber.log.Timber

internal class SyncSetupCallback(private val emitter: CompletableEmitter) : ErrorOnlyCallback {

    override fun onComplete(exception: SendBirdException?) {
        Timber.d("SendBirdSyncManager.setup callback, exception is $exception")
        exception?.let(emitter::onError) ?: emitter.onComplete()
    }

}
