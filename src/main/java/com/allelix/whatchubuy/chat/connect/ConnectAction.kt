/*
 * Runs the connector's login steps for the given user when it is used as a doOnComplete action
 * after connecting.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.api.user.UserDataModel
import io.reactivex.functions.Action

internal class ConnectAction(
    private val connector: SendBirdConnector,
    private val params: UserDataModel
) : Action {
    override fun run() = SendBirdConnector.connectAndCheck(connector, params)
}
