/*
 * Gives the result of loading one channel: success with it, in progress, or failure.
 */
package com.allelix.whatchubuy.chat.channel

sealed class ChannelResult {
    data class Success(val channel: Channel) : ChannelResult()
    object Loading : ChannelResult()

    data class Error(val throwable: Throwable) : ChannelResult()
}
