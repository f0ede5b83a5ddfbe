package com.allelix.whatchubuy.e.f

import com.allelix.whatchubuy.storage.ShowcaseStore
import e.b.i.b_2
import e.b.s

class ShowcaseHelper(private val showcaseStore: ShowcaseStore) {

    /**
     * Clearing is done by recording the showcase as shown.
     */
    fun clearShowcase() {
        showcaseStore.markShowcaseShown()
    }

    fun wasShown(): s<Boolean> {
        return showcaseStore.observeShowcaseShown()
                .b(b_2.b())
    }
}
