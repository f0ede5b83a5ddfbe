/*
 * Binds a Parcelable property of type T to a Bundle entry under one fixed key, writing with
 * putParcelable and reading back with getParcelable.
 */
package com.allelix.whatchubuy.arguments

import android.os.Bundle
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleParcelableProperty<T : Parcelable>(private val key: String) : ReadWriteProperty<Bundle, T> {
    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        thisRef.putParcelable(key, value)
    }

    override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
        return thisRef.getParcelable(key)
    }
}
