/*
 * Callback through which a screen receives the channel the user picked.
 */
package com.allelix.whatchubuy.presentation.screens.chat

import com.allelix.whatchubuy.chat.channel.Channel

interface ChannelSelectionView {

    fun onChannelSelected(channel: Channel)

}
