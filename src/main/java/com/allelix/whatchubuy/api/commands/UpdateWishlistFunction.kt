/*
 * Adapts a user name into an item-creation Completable on the owner's ApiClient, carrying three
 * ids fixed at construction.
 */
package com.allelix.whatchubuy.api.commands

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.CompletableSource

internal class UpdateWishlistFunction(private val owner: WishlistService,
                                      private val firstId: Long,
                                      private val secondId: Long,
                                      private val thirdId: Long) : Function<String, CompletableSource> {

    override fun apply(name: String): Completable {
        // Each id goes through toIdString, so ids 5, 0, 7 arrive as "5", null, "7".
        return owner.apiManager.createItem(name,
                owner.toIdString(firstId),
                owner.toIdString(secondId),
                owner.toIdString(thirdId))
    }
}
