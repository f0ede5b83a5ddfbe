/*
 * Turns either a raw chat push JSON payload or a live message event into ChatNotifData, so both
 * sources feed the same notification code.
 */
package com.allelix.whatchubuy.factory

import android.content.Context
import com.google.gson.JsonParser
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.ChatMessage
import com.allelix.whatchubuy.chat.channel.MessageReceivedEvent
import timber.log.Timber

class ChatNotificationConverter(
        private val context: Context
) {

    fun parseChatPush(json: String): ChatNotifData {
        Timber.i("Chat notif JSON $json")
        // Each read assumes its key exists with the expected type, so a missing key or a
        // mismatched type throws and the whole parse fails instead of returning partial data.
        val root = JsonParser().parse(json).asJsonObject
        val channelUrl = root.get("channel").asJsonObject.get("channel_url").asString
        val channelName = root.get("channel").asJsonObject.get("name").asString
        // The channel's custom_type carries the item id and must parse as a number.
        val itemId: Long = root.get("channel").asJsonObject.get("custom_type").asLong
        val alert = root.get("push_alert").asString
        return ChatNotifData(
                channelUrl = channelUrl,
                channelName = channelName,
                itemId = itemId,
                alert = alert
        )
    }

    /**
     * The alert reads nickname, colon, message, e.g. "<nickname>: hi"; an image message shows the
     * localized image label instead of text.
     */
    fun convertEvent(event: MessageReceivedEvent) = ChatNotifData(
            channelUrl = event.channel.url,
            channelName = event.channel.data.itemTitle,
            itemId = event.channel.data.itemId,
            alert = "${event.channel.getNickname(event.currentUserId)}: ${describeMessage(event.message)}"
    )

    private fun describeMessage(message: ChatMessage): String = when (message) {
        is ChatMessage.ImageMessage -> context.getString(R.string.image)
        is ChatMessage.TextMessage -> message.text
    }
}
