/*
 * Generic wrapper flow: each collect routes the upstream values through
 * SingleSelectionNonEmptyCollector, so only non-empty sets reach the downstream collector.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Сбор только не пустых событий
 */
internal class SingleSelectionNonEmptyFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SingleSelectionNonEmptyCollector<T>(collector))
    }
}
