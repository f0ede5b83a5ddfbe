package com.allelix.whatchubuy.api.commands

import com.allelix.whatchubuy.api.ApiClient
import com.allelix.whatchubuy.account.UserRepository
import e.b.i.b_2

class WishlistService(private val userManager: UserRepository,
                      internal val apiManager: ApiClient) {

    /**
     * Nothing is returned, so the caller cannot observe completion or failure of the update.
     */
    fun updateWishlist(firstId: Long, secondId: Long, thirdId: Long) {
        userManager.nameOrEmpty()
                .b(UpdateWishlistFunction(this, firstId, secondId, thirdId))
                .b(b_2.b())
                .c()
                .d()
    }

    // zero stands for "no id"
    internal fun toIdString(id: Long): String? {
        return if (id == 0L) null else java.lang.Long.toString(id)
    }
}
