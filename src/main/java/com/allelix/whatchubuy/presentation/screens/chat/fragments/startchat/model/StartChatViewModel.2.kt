package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.model

/**
 * Defaults describe the first state: still loading, with no error shown yet.
 */
data class StartChatViewModel(
    val isLoading: Boolean = true,
    val isError: Boolean = false
)
