package com.allelix.whatchubuy.api.commands

import e.b.b_2
import e.b.c.h_2
import e.b.f_2

internal class UpdateWishlistFunction(private val owner: WishlistService,
                                      private val firstId: Long,
                                      private val secondId: Long,
                                      private val thirdId: Long) : h_2<String, f_2> {

    /**
     * Each id goes through toIdString, so a zero id is sent as null rather than "0".
     */
    override fun apply(name: String): b_2 {
        return owner.apiManager.createItem(name,
                owner.toIdString(firstId),
                owner.toIdString(secondId),
                owner.toIdString(thirdId))
    }
}
