/*
 * Bundles a newly received message with its channel and the current user's id.
 */
package com.allelix.whatchubuy.chat.channel

data class MessageReceivedEvent(val currentUserId: String, val channel: Channel, val message: ChatMessage)
