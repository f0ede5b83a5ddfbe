/*
 * Contract for keeping one current user, with reactive save, load and clear and a synchronous read
 * of the held user.
 */
package com.allelix.whatchubuy.c.d.network

import com.allelix.whatchubuy.api.user.UserDataModel
import io.reactivex.Completable
import io.reactivex.Maybe

interface UserDataSource {
    fun save(user: UserDataModel): Completable
    fun load(): Maybe<UserDataModel>
    fun getCurrentUser(): UserDataModel?
    fun clear(): Completable
}
