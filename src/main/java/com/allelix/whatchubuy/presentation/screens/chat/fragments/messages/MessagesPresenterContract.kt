/*
 * Presenter operations the messages fragment calls: loading more messages, sending text or images,
 * and connecting or disconnecting.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import android.net.Uri
import com.allelix.whatchubuy.presentation.base.Presenter

interface MessagesPresenterContract : Presenter<MessagesView> {

    fun startMessages()

    fun sendImage(imageUri: Uri)

    fun disconnect()

    fun connect()

    fun sendMessage(message: String)
}
