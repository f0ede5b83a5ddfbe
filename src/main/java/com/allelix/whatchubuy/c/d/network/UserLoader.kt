package com.allelix.whatchubuy.c.d.network

import com.allelix.whatchubuy.api.user.UserDataModel
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class UserLoader(
    private val repository: UserRepository
) : MaybeOnSubscribe<UserDataModel> {
    /**
     * The memory copy wins over disk; the first disk read fills the cache, so later loads skip the
     * file.
     */
    override fun subscribe(emitter: MaybeEmitter<UserDataModel>) {
        // if we have a cached copy, return that
        // if we have a cached file, load it
        // else, complete with no value
        repository.cachedUser?.let {
            emitter.onSuccess(it)
        } ?: run {
            val file = repository.userFile
            when {
                file.exists() -> {
                    // file exists, load it and send onSuccess
                    val user = repository.gson.fromJson(file.readText(), UserDataModel::class.java)
                    repository.cachedUser = user
                    emitter.onSuccess(user)
                }
                else -> {
                    // no user data available
                    emitter.onComplete()
                }
            }
        }
    }
}
