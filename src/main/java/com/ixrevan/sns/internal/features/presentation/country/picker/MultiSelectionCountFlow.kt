/*
 * Derives a flow of selected-country counts. Each collect wraps the downstream collector in
 * MultiSelectionCountCollector, so every upstream set becomes one Int, and the upstream is
 * collected again for each collector.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка для выборки количества выбранных стран
 */
internal class MultiSelectionCountFlow(
    private val upstream: Flow<Set<CountryItem>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MultiSelectionCountCollector(collector))
    }
}
