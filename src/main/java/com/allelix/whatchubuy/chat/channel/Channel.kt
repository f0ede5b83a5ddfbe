/*
 * Holds one chat channel's summary: its url, latest message and time, unread flag, members and
 * item data.
 */
package com.allelix.whatchubuy.chat.channel

import com.allelix.whatchubuy.image2.DateTime

data class Channel(
        val url: String,
        val lastMessageCreatedAt: DateTime?,
        val lastMessage: ChatMessage?,
        val hasUnreadMessages: Boolean,
        val members: List<ChatMember>,
        val data: ChannelData
)
