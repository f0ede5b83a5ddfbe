/*
 * Wraps ShowcaseStore so that clearShowcase marks the showcase as shown and wasShown reads that
 * flag on the io scheduler.
 */
package com.allelix.whatchubuy.e.f

import com.allelix.whatchubuy.storage.ShowcaseStore
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class ShowcaseHelper(private val showcaseStore: ShowcaseStore) {

    fun clearShowcase() {
        showcaseStore.markShowcaseShown()
    }

    fun wasShown(): Single<Boolean> {
        return showcaseStore.observeShowcaseShown()
                .subscribeOn(Schedulers.io())
    }
}
