/*
 * Binds a Boolean property to a Bundle entry under one fixed key. A key that was never written
 * reads as false, the getBoolean default.
 */
package com.allelix.whatchubuy.arguments

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleBooleanProperty(private val key: String) : ReadWriteProperty<Bundle, Boolean> {
    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Boolean) {
        thisRef.putBoolean(key, value)
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): Boolean = thisRef.getBoolean(key)
}
