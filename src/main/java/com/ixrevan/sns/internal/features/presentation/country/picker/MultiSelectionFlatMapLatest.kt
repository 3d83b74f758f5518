/*
 * Function object for a flatMapLatest transform: for each CountryListAdapter it forwards every set
 * from the adapter's selected flow. Under flatMapLatest, a new adapter cancels forwarding from the
 * previous one.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Лямбда для flatMapLatest
 */
internal class MultiSelectionFlatMapLatest :
    suspend (FlowCollector<Set<CountryItem>>, CountryListAdapter) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<CountryItem>>, value: CountryListAdapter) {
        collector.emitAll(value.getSelectedFlow())
    }
}
