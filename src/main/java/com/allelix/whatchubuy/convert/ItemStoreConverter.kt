/*
 * Maps store DTOs to ItemStore models and drops any online store that has no url. Each kept store
 * gets a LatLon, a timestamp parsed as UTC and a walking time scaled from distance. A store also
 * gets chat contact data when it has a manager user id.
 */
package com.allelix.whatchubuy.convert

import com.allelix.whatchubuy.api.dto.product.Store
import com.allelix.whatchubuy.mapping.scale.FloatScaler
import com.allelix.whatchubuy.util.datetime.DateFormatter
import com.allelix.whatchubuy.geo.LatLon
import com.allelix.whatchubuy.image.store.ItemStore
import com.allelix.whatchubuy.image.store.StoreChatData
import com.allelix.whatchubuy.image.store.StoreType

class ItemStoreConverter {

    private fun convertStore(store: Store): ItemStore? {
        val latLon = LatLon(store.lat, store.lon)
        val lastUpdated = DateFormatter.parseUtc(store.lastUpdated)
        // The walking time is derived from distance, and the raw distance is also kept in the
        // model.
        val walkingTime = FloatScaler.scale(store.distance)
        val type = StoreTypes.fromName(store.storeType)

        // an online store is useless without a link to it
        if (type === StoreType.ONLINE && store.url == null) {
            timber.log.Timber.w("Ignored store with type 'online' and null url")
            return null
        }

        return ItemStore(store.storeId, store.storeName, store.location, latLon, store.contactInfo,
                store.price, lastUpdated, store.distance, walkingTime,
                type, store.url, createContact(store))
    }

    private fun createContact(store: Store): StoreChatData? {
        val managerUserId = store.managerUserId
        // Without a manager id there is no chat contact. Otherwise a missing admin id or manager
        // name falls back to an empty string.
        if (managerUserId == null) {
            return null
        } else {
            val adminUserId = store.adminUserId ?: ""
            val firstName = store.managerFirstName ?: ""
            val lastName = store.managerLastName ?: ""
            return StoreChatData(adminUserId, managerUserId, firstName, lastName)
        }
    }

    /**
     * Keeps the input order and skips stores that convertStore rejects, so three stores including
     * one online store without a url give two results.
     */
    fun convertStores(stores: List<Store>): List<ItemStore> {
        val result = ArrayList<ItemStore>()
        val iterator = stores.iterator()
        while (iterator.hasNext()) {
            val store = iterator.next()
            val itemStore = convertStore(store)

            if (itemStore != null) {
                result.add(itemStore)
            }
        }
        return result
    }
}
