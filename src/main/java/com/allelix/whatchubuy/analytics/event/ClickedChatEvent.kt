/*
 * Builds an analytics payload that Gson turns into a JSON object with a fixed "type" of
 * "clicked_chat" and a nested "metadata" object holding the three ids.
 */
package com.allelix.whatchubuy.analytics.event

import com.google.gson.annotations.SerializedName

class ClickedChatEvent(
    itemId: String?,
    listingId: String?,
    storeId: String?
) {
    @SerializedName("type")
    private val type: String = "clicked_chat"
    /**
     * Any id may be null, and a default Gson instance leaves null fields out of the output.
     */
    @SerializedName("metadata")
    private val metadata: ChatMetadata = ChatMetadata(
        itemId = itemId,
        listingId = listingId,
        storeId = storeId
    )

    class ChatMetadata(
        @SerializedName("itemId") private val itemId: String?,
        @SerializedName("listingId") private val listingId: String?,
        @SerializedName("storeId") private val storeId: String?
    )
}
