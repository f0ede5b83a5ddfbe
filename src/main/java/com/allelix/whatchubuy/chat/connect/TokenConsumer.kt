/*
 * Forwards each received push token to the connector's updateToken.
 */
package com.allelix.whatchubuy.chat.connect

import io.reactivex.functions.Consumer

internal class TokenConsumer(private val connector: SendBirdConnector) : Consumer<String> {
    override fun accept(token: String) = connector.updateToken(token)
}
