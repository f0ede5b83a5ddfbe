/*
 * Lists the channel list screen's states: idle, loading, or a loaded list of channels.
 */
package com.allelix.whatchubuy.chat.channel

sealed class ChannelListState {
    object Idle : ChannelListState()
    object Loading : ChannelListState()

    data class HasChannels(val channels: List<Channel>) : ChannelListState()
}
