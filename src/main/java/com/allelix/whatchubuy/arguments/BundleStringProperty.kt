/*
 * Binds a String property to a Bundle entry under one fixed key, so each read and write goes
 * straight to getString and putString.
 */
package com.allelix.whatchubuy.arguments

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleStringProperty(private val key: String) : ReadWriteProperty<Bundle, String> {
    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: String) {
        thisRef.putString(key, value)
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): String {
        return thisRef.getString(key)
    }
}
