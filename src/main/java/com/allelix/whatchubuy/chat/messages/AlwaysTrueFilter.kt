package com.allelix.whatchubuy.chat.messages

import chat.cache.Ca
import io.reactivex.functions.Function

/**
 * Maps any collection to true, so initialize emits true once a collection exists.
 */
internal object AlwaysTrueFilter: Function<Ca, Boolean> {
    override fun apply(collection: Ca): Boolean {
        return true
    }
}
