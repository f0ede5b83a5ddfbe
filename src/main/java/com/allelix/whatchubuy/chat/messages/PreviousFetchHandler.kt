package com.allelix.whatchubuy.chat.messages

import c.g.a.a.b_2
import com.sendbird.android.SendBirdException
import timber.log.Timber

/**
 * Only logs the outcome; a fetch error is neither retried nor reported further.
 */
object PreviousFetchHandler : b_2 {
    override fun a(e: SendBirdException?) {
        Timber.d("Previous messages fetch is completed, exception $e")
    }
}
