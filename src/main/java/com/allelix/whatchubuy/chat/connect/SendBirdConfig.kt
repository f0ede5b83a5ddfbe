/*
 * Supplies the app id placed first in every new channel's member list.
 */
package com.allelix.whatchubuy.chat.connect

object SendBirdConfig {
    @JvmStatic
    val appId: String
        get() = "YOUR_SENDBIRD_APP_ID"
}
