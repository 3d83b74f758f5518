/*
 * Kotlin property delegate that backs a property with the entry under key in a SavedStateHandle.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

internal class SavedStateDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T,
) {

    /**
     * A null from b yields defaultValue, and the unchecked cast means a stored value of the wrong
     * type fails only at the use site.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        (savedStateHandle.b<Any>(key) ?: defaultValue) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        savedStateHandle.d(value, key)
    }

}
