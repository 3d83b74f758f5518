/*
 * Turns each country info emitted upstream into a list of country items built from its countries
 * map, with each key as the code and each value as the country. Every collection subscribes to the
 * source and pushes each list straight to the caller's collector.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.CountryInfo
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryListFlow(
    private val source: Flow<CountryInfo?>,
) : Flow<List<CountryItem>> {

    private class CountryListCollector(
        private val collector: FlowCollector<List<CountryItem>>,
    ) : FlowCollector<CountryInfo?> {

        override suspend fun emit(value: CountryInfo?) {
            collector.emit(
                value?.countries?.map {
                    CountryItem(code = it.key, country = it.value)
                } ?: emptyList()
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<List<CountryItem>>) {
        source.collect(
            CountryListCollector(
                collector = collector,
            )
        )
    }

}
