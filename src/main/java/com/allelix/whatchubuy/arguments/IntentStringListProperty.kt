/*
 * Binds a list of strings to an Intent extra under one fixed key.
 */
package com.allelix.whatchubuy.arguments

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntentStringListProperty(private val key: String) : ReadWriteProperty<Intent, List<String>> {
    override fun setValue(thisRef: Intent, property: KProperty<*>, value: List<String>) {
        // The list is copied into a new ArrayList, the type putStringArrayListExtra takes, so
        // later changes to the caller's list do not reach the Intent.
        thisRef.putStringArrayListExtra(key, ArrayList(value))
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): List<String> = thisRef.getStringArrayListExtra(key)
}
