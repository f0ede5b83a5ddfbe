/*
 * Models chat messages with text and image variants. Both share an id and a flag that marks
 * messages sent by the current user. Each variant also carries its creation time and an isSending
 * flag.
 */
package com.allelix.whatchubuy.chat.channel

import com.allelix.whatchubuy.image2.DateTime

sealed class ChatMessage {

    abstract val id: Long
    abstract val isCurrentUser: Boolean

    data class TextMessage(override val id: Long,
                           val text: String,
                           val createdAt: DateTime,
                           override val isCurrentUser: Boolean,
                           val isSending: Boolean) : ChatMessage()

    data class ImageMessage(override val id: Long,
                            val url: String,
                            val createdAt: DateTime,
                            override val isCurrentUser: Boolean,
                            val isSending: Boolean) : ChatMessage()
}
