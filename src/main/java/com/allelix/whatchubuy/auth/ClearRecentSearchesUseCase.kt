/*
 * Wipes a user's local state as one Completable: recent searches, the chat connection, selected
 * groups and stored preferences, in that order, on the IO scheduler.
 */
package com.allelix.whatchubuy.auth

import com.allelix.whatchubuy.chat.connect.SendBirdConnector
import com.allelix.whatchubuy.storage.RecentSearchesStore
import com.allelix.whatchubuy.storage.SelectedGroups
import com.allelix.whatchubuy.storage.AllelixPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ClearRecentSearchesUseCase(
        private val recentSearchesStore: RecentSearchesStore,
        private val selectedCategoriesStore: SelectedGroups,
        private val propertiesStore: AllelixPreferences,
        private val chatManager: SendBirdConnector
) {

    fun clearRecentSearches(): Completable {
        // andThen starts each step only after the previous one completes, so an error stops the
        // chain and skips later steps such as the preference wipe.
        return recentSearchesStore.clearRecentSearches()
                .andThen(chatManager.disconnect())
                .andThen(selectedCategoriesStore.clearSelectedGroups())
                .andThen(Completable.fromAction { propertiesStore.clear() })
                .subscribeOn(Schedulers.io())
    }
}
