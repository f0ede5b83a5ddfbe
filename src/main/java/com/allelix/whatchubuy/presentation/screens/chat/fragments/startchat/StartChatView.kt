/*
 * Contract the start-chat presenter drives: it reads the channel source, renders state and opens
 * the resulting channel.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat

import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.model.StartChatViewModel

interface StartChatView {

  fun getChannelUrl(): String?

  fun getChannelData(): ChannelData?

  fun render(viewModel: StartChatViewModel)

  fun openChannel(channel: Channel)
}
