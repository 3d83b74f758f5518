/*
 * Function object for flatMapLatest on the single-selection path: each new adapter's selected flow
 * is emitted in full into the collector. Under flatMapLatest, switching adapters cancels the
 * previous emission.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Лямбда для flatMapLatest
 */
internal class SingleSelectionFlatMapLatest :
    suspend (FlowCollector<Set<CountryItem>>, CountryListAdapter) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<CountryItem>>, adapter: CountryListAdapter) {
        collector.emitAll(adapter.getSelectedFlow())
    }
}
