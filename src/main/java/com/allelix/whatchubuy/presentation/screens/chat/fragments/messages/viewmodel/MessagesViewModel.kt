/*
 * Immutable message-list screen state; by default there are no messages and both flags are false.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.viewmodel

import com.allelix.whatchubuy.chat.channel.ChatMessage

data class MessagesViewModel(
        val messages: List<ChatMessage> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false)
