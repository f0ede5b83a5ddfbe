/*
 * Keeps the current user both in a JSON file and in memory. Save, load and clear return lazy Rx
 * sources whose helper classes do the file work only when subscribed.
 */
package com.allelix.whatchubuy.c.d.network

import android.content.Context
import com.google.gson.Gson
import com.allelix.whatchubuy.api.user.UserDataModel
import io.reactivex.Completable
import io.reactivex.Maybe
import java.io.File

class UserRepository(
    private val context: Context
): UserDataSource {

    @Volatile
    internal var cachedUser: UserDataModel? = null

    internal val userFile get() = File(context.filesDir, "current_user.json")

    internal val gson = Gson()

    override fun clear(): Completable {
        return Completable.fromAction(ClearUserAction(this))
    }

    /**
     * Never touches disk, so this is null until a load or save has run in this process, and again
     * after a clear.
     */
    override fun getCurrentUser(): UserDataModel? {
        return cachedUser
    }

    override fun load(): Maybe<UserDataModel> {
        return Maybe.create(UserLoader(this))
    }

    override fun save(user: UserDataModel): Completable {
        return Completable.fromAction(UserWriteAction(this, user))
    }
}
