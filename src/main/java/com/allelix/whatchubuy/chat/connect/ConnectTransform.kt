/*
 * Passes the loaded user into the connector's state-based connect decision and returns the Outcome
 * Single that connect() flattens into its stream.
 */
package com.allelix.whatchubuy.chat.connect

import com.allelix.whatchubuy.api.user.UserDataModel
import com.allelix.whatchubuy.chat.channel.Outcome
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ConnectTransform(private val connector: SendBirdConnector) :
    Function<UserDataModel, Single<Outcome>> {

    override fun apply(userData: UserDataModel): Single<Outcome> =
        SendBirdConnector.connectFor(connector, userData)
}
