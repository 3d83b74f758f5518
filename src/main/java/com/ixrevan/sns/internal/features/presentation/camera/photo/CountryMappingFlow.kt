/*
 * Resolves each selected country into a document selector result by asking the view model's use
 * case to load it for that country code and the view model's document type. Collection wraps the
 * caller's collector, so each upstream item is loaded and forwarded before this collector's emit
 * returns to the source.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.DocumentSelectorUseCase
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryMappingFlow(
    private val source: Flow<CountryItem?>,
    private val viewModel: SNSDocumentSelectorViewModel,
) : Flow<DocumentSelectorUseCase.Result> {

    private class CountryMappingCollector(
        private val collector: FlowCollector<DocumentSelectorUseCase.Result>,
        private val viewModel: SNSDocumentSelectorViewModel,
    ) : FlowCollector<CountryItem?> {
        override suspend fun emit(value: CountryItem?) {
            // A null selection skips loading and emits a default Result, so a cleared selection
            // still produces an emission.
            collector.emit(
                if (value == null) DocumentSelectorUseCase.Result()
                else viewModel.useCase.load(
                    DocumentSelectorUseCase.Request(
                        countryCode = value.code,
                        documentType = viewModel.documentType,
                    )
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<DocumentSelectorUseCase.Result>) {
        source.collect(
            CountryMappingCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }

}
