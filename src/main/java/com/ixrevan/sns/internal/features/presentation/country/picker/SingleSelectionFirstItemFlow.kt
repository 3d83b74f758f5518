/*
 * Flow of the chosen country. Each collect routes the upstream selection sets through
 * SingleSelectionFirstItemCollector, emitting one CountryItem per set, so an empty set fails the
 * collection.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Сбор первой выбранной страны
 */
internal class SingleSelectionFirstItemFlow(private val upstream: Flow<Set<CountryItem>>) :
    Flow<CountryItem> {
    override suspend fun collect(collector: FlowCollector<CountryItem>) {
        upstream.collect(SingleSelectionFirstItemCollector(collector))
    }
}
