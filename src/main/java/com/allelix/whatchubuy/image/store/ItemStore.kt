/*
 * Describes one store record with location, update time, distance, walking time and type; only
 * contactInfo, price, url and storeChatData may be null.
 */
package com.allelix.whatchubuy.image.store

import com.allelix.whatchubuy.geo.LatLon
import com.allelix.whatchubuy.image2.DateTime

data class ItemStore(
        val id: Long,
        val name: String,
        val location: String,
        val latLon: LatLon,
        val contactInfo: String?,
        val price: String?,
        val lastUpdated: DateTime,
        val distance: Float,
        val walkingTime: Int,
        val type: StoreType,
        val url: String?,
        val storeChatData: StoreChatData?
)
