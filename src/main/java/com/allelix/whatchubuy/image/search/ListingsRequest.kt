/*
 * Holds one listings search's parameters, each defaulted, and derives the next page's request.
 */
package com.allelix.whatchubuy.image.search

import com.allelix.whatchubuy.geo.LatLon

data class ListingsRequest(
        val keywords: String = "",
        val origKeywords: String? = null,
        val from: String? = null,
        val page: Int = 1,
        val pageSize: Int = 20,
        val radius: Int = 0,
        val latLon: LatLon? = null,
        val autoCorrection: Boolean = false,
        val tagIds: List<Int> = emptyList(),
        val locationName: String? = null
) {
    /**
     * Copies all other fields, so page 1 becomes page 2.
     */
    fun nextPage() = copy(page = page + 1)
}
