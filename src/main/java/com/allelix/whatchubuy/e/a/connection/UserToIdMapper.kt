/*
 * Extracts the user id from the loaded user so it can be used for sync setup.
 */
package com.allelix.whatchubuy.e.a.connection

import com.allelix.whatchubuy.api.user.UserDataModel
import io.reactivex.functions.Function

internal object UserToIdMapper : Function<UserDataModel, String> {
    override fun apply(user: UserDataModel) = user.userId
}
