/*
 * Passes a value downstream only when it is a non-empty set; empty sets are dropped without any
 * signal.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка для нового объекта FlowCollector
 */
internal class SingleSelectionNonEmptyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Set throws ClassCastException here, despite the generic T.
        val items = value as Set<*>
        if (items.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
