/*
 * Binds an Int property to an Intent extra under one fixed key.
 */
package com.allelix.whatchubuy.arguments

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntentIntProperty(private val key: String) : ReadWriteProperty<Intent, Int> {
    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int) {
        thisRef.putExtra(key, value)
    }

    /**
     * An extra that was never put reads as 0, the default passed to getIntExtra.
     */
    override fun getValue(thisRef: Intent, property: KProperty<*>): Int = thisRef.getIntExtra(key, 0)
}
