/*
 * Holds the fields one chat notification needs, from either a push or a live event.
 */
package com.allelix.whatchubuy.factory

data class ChatNotifData(
        val channelUrl: String,
        val channelName: String,
        val itemId: Long,
        val alert: String
)
