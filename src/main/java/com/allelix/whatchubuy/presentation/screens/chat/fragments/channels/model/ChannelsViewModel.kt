package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model

import com.allelix.whatchubuy.chat.channel.Channel

/**
 * The channel list screen: the current user's id, the channels, and whether they are loading.
 * The default is the first state, loading with no channels.
 */
data class ChannelsViewModel(
        val userId: String = "",
        val channels: List<Channel> = emptyList(),
        val isLoading: Boolean = true
)
