/*
 * Pairs a channel member's user id with the nickname shown for them.
 */
package com.allelix.whatchubuy.chat.channel

data class ChatMember(val id: String, val nickname: String)
