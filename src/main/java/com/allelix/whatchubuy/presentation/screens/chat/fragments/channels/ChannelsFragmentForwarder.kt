/*
 * Turns a channel tap, delivered as a plain function call, into onChannelSelected on the host
 * activity; nothing happens if the activity is absent or is not a ChannelSelectionView.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.presentation.screens.chat.ChannelSelectionView
import com.allelix.whatchubuy.chat.channel.Channel

internal class ChannelsFragmentForwarder(private val fragment: ChannelsFragment)
    : (Channel) -> Unit {

    override fun invoke(channel: Channel) {
        forward(channel)
    }

    fun forward(channel: Channel) {
        (fragment.activity as? ChannelSelectionView)?.onChannelSelected(channel)
    }
}
