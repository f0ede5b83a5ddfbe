/*
 * Maps any MessageCollection to true, so initialize can turn a created collection into a success
 * flag.
 */
package com.allelix.whatchubuy.chat.messages

import chat.cache.MessageCollection
import io.reactivex.functions.Function

internal object AlwaysTrueFilter: Function<MessageCollection, Boolean> {
    override fun apply(collection: MessageCollection): Boolean {
        return true
    }
}
