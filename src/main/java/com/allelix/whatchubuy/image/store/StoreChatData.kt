/*
 * Groups admin and manager user ids plus the manager's names.
 */
package com.allelix.whatchubuy.image.store

data class StoreChatData(
        val adminUserId: String,
        val managerUserId: String,
        val managerFirstName: String,
        val managerLastName: String
)
