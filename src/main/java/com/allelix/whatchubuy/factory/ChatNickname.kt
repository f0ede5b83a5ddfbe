package com.allelix.whatchubuy.factory

import com.allelix.whatchubuy.chat.channel.Channel

fun Channel.getNickname(currentUserId: String): String {
    // Only the channel's own user sees the other member's nickname. Everyone else, or a channel
    // without another member, gets defaultNickname.
    return if (currentUserId == data.managerUserId) {
        // Show the nickname of the other member of the channel
        members.firstOrNull { it.id != data.managerUserId }?.nickname ?: data.defaultNickname
    } else data.defaultNickname
}
