/*
 * Writes the user's Gson JSON over the stored file. The repository cache is updated only after
 * that write returns without throwing.
 */
package com.allelix.whatchubuy.c.d.network

import com.allelix.whatchubuy.api.user.UserDataModel
import io.reactivex.functions.Action

internal class UserWriteAction(
    private val repository: UserRepository,
    private val user: UserDataModel
) : Action {
    override fun run() {
        val file = repository.userFile
        val json = repository.gson.toJson(user)
        file.writeText(json)
        repository.cachedUser = user
    }
}
