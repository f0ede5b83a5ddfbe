/*
 * Pulls totalResults out of a loaded event so loadTotalResults can map its Single down to that
 * count.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter

import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLoadedEvent
import io.reactivex.functions.Function

object TotalResultsMapper : Function<ListingsLoadedEvent, Int> {

    override fun apply(it: ListingsLoadedEvent): Int {
        return it.totalResults
    }

}
