/*
 * Ends the channel fetch by pushing Idle to ChannelManager's subject. This happens whether or not
 * an exception arrived; the exception is only logged.
 */
package com.allelix.whatchubuy.e.a.channel

import chat.cache.callback.ErrorOnlyCallback
import com.sendbird.android.SendBirdException
import com.allelix.whatchubuy.chat.channel.ChannelListState
import timber.log.Timber

internal class FetchCompletionListener(
    private val channelManager: ChannelManager
) : ErrorOnlyCallback {

    override fun onComplete(exception: SendBirdException?) {
        channelManager.channelsSubject.onNext(ChannelListState.Idle)
        Timber.d("Channels fetch is completed, exception $exception")
    }

}
