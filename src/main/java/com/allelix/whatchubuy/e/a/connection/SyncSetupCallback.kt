package com.allelix.whatchubuy.e.a.connection

import c.g.a.a.b_2
import com.sendbird.android.SendBirdException
import io.reactivex.CompletableEmitter

internal class SyncSetupCallback(private val emitter: CompletableEmitter) : b_2 {

    override fun a(exception: SendBirdException?) {
        k.a.b_2.a("SendBirdSyncManager.setup callback, exception is $exception")
        exception?.let(emitter::onError) ?: emitter.onComplete()
    }

}
