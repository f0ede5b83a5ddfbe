/*
 * Distinguishes physical stores from online ones; ItemStore.type holds it.
 */
package com.allelix.whatchubuy.image.store

enum class StoreType {
    PHYSICAL,
    ONLINE
}
