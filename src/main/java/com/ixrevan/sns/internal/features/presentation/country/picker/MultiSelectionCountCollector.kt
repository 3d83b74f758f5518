/*
 * Turns each emitted selection set into its size and forwards that count downstream.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка для нового объекта FlowCollector
 */
internal class MultiSelectionCountCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects every upstream value to be a Set<CountryItem>; an empty set emits 0.
        @Suppress("UNCHECKED_CAST")
        val selection = value as Set<CountryItem>
        downstream.emit(selection.size)
    }
}
