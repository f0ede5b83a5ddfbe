/*
 * Completion callback for fetching earlier messages; it only logs completion and any
 * SendBirdException, taking no other action.
 */
package com.allelix.whatchubuy.chat.messages

import chat.cache.callback.ErrorOnlyCallback
import com.sendbird.android.SendBirdException
import timber.log.Timber

object PreviousFetchHandler : ErrorOnlyCallback {
    override fun onComplete(e: SendBirdException?) {
        Timber.d("Previous messages fetch is completed, exception $e")
    }
}
