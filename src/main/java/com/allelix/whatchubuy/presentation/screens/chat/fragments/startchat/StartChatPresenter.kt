/*
 * Presenter contract for the start-chat screen, bound to a StartChatView.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat

import com.allelix.whatchubuy.presentation.base.Presenter

interface StartChatPresenter : Presenter<StartChatView>
