/*
 * Describes a channel's admin, manager, store and price details in the form Gson serializes, and
 * ChannelData.toChannelMetadata builds it. Each property maps to the JSON key named by the
 * companion constants.
 */
package com.allelix.whatchubuy.chat.channel

import com.google.gson.annotations.SerializedName

data class ChannelMetadata(
        @SerializedName(KEY_ADMIN_USER_ID) val adminUserId: String?,
        @SerializedName(KEY_MANAGER_USER_ID) val managerUserId: String,
        @SerializedName(KEY_MANAGER_FIRST_NAME) val managerFirstName: String?,
        @SerializedName(KEY_MANAGER_LAST_NAME) val managerLastName: String?,
        @SerializedName(KEY_STORE_NAME) val storeName: String,
        @SerializedName(KEY_PRICE) val price: String?
) {
    /**
     * Each key matches its property name. Changing a key renames the JSON field, so data stored
     * under the old key would no longer map.
     */
    companion object {
        private const val KEY_ADMIN_USER_ID = "adminUserId"
        private const val KEY_MANAGER_USER_ID = "managerUserId"
        private const val KEY_MANAGER_FIRST_NAME = "managerFirstName"
        private const val KEY_MANAGER_LAST_NAME = "managerLastName"
        private const val KEY_STORE_NAME = "storeName"
        private const val KEY_PRICE = "price"
    }
}
