/*
 * Loading and error flags for the start-chat screen, both false initially.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.model

data class StartChatViewModel(
  val isLoading: Boolean = false,
  val isError: Boolean = false
)
