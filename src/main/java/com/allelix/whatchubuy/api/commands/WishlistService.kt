/*
 * Sends an item-creation request for the current user name with three ids on the io scheduler, and
 * formats ids for UpdateWishlistFunction.
 */
package com.allelix.whatchubuy.api.commands

import com.allelix.whatchubuy.api.ApiClient
import com.allelix.whatchubuy.account.UserRepository
import io.reactivex.schedulers.Schedulers

class WishlistService(private val userManager: UserRepository,
                      internal val apiManager: ApiClient) {

    fun updateWishlist(firstId: Long, secondId: Long, thirdId: Long) {
        // The call is fire-and-forget: onErrorComplete swallows any failure and the subscription
        // is not kept, so the caller sees no result or error.
        userManager.nameOrEmpty
                .flatMapCompletable(UpdateWishlistFunction(this, firstId, secondId, thirdId))
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
    }

    // zero stands for "no id"
    internal fun toIdString(id: Long): String? {
        return if (id == 0L) null else java.lang.Long.toString(id)
    }
}
