/*
 * Suspending reducer that replaces the state's view with a new default DocumentsViewState, leaving
 * loading and the other fields as they were.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class FileDownloadSuccessUpdate :
    suspend (SNSESignViewModel.ESignViewState) -> SNSESignViewModel.ESignViewState {
    override suspend fun invoke(state: SNSESignViewModel.ESignViewState): SNSESignViewModel.ESignViewState =
        state.copy(view = SNSESignViewModel.DocumentsViewState())
}
