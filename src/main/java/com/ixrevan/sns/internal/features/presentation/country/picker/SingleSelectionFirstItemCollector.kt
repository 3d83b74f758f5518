/*
 * Forwards the first element of each selection set downstream.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка для нового объекта FlowCollector
 */
internal class SingleSelectionFirstItemCollector<T>(
    private val downstream: FlowCollector<CountryItem>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val selection = value as Set<CountryItem>
        // Needs a non-empty set, because first() throws NoSuchElementException on an empty one;
        // SingleSelectionNonEmptyFlow is the class that drops empty sets.
        downstream.emit(selection.first())
    }
}
