/*
 * Builds the document selector screen state from each use case result. Every item becomes a
 * document with a formatted, localized title, and the toolbar title comes from the view model's
 * getDocuments lookup on the result title. A description is attached only in some cases.
 * Collecting wraps the caller's collector, so one state is emitted for each upstream result.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.internal.features.domain.DocumentSelectorUseCase
import com.ixrevan.sns.internal.features.presentation.camera.photo.SNSDocumentSelectorViewModel.DocumentItem
import com.ixrevan.sns.internal.features.presentation.camera.photo.SNSDocumentSelectorViewModel.DocumentSelectorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentStringsFlow(
    private val source: Flow<DocumentSelectorUseCase.Result>,
    private val viewModel: SNSDocumentSelectorViewModel,
) : Flow<DocumentSelectorState> {

    private class DocumentStringsCollector(
        private val collector: FlowCollector<DocumentSelectorState>,
        private val viewModel: SNSDocumentSelectorViewModel,
    ) : FlowCollector<DocumentSelectorUseCase.Result> {

        override suspend fun emit(value: DocumentSelectorUseCase.Result) {
            // Item order is kept, and getStrings is called again for every item.
            val documents = value.items.map {
                DocumentItem(
                    type = it,
                    title = viewModel.textFormatter.format(it.title(viewModel.getStrings()))
                )
            }
            val toolbarTitle = viewModel.getDocuments(value.title)
            // The description is null when either the documents or the toolbar title is empty.
            // When both have entries it becomes an empty string if getDescription returns null.
            // For example, two documents and a non-empty toolbar title with no description give an
            // empty string, not null.
            collector.emit(
                DocumentSelectorState(
                    toolbarTitle = toolbarTitle,
                    // The description is only shown when both lists have entries
                    description = (if (documents.isNotEmpty() && toolbarTitle.isNotEmpty())
                        (viewModel.getDescription(viewModel.getStrings()) ?: "") else null),
                    documents = documents,
                    title = value.title,
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<DocumentSelectorState>) {
        source.collect(
            DocumentStringsCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }

}
