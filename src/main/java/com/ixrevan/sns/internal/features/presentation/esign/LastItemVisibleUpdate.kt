/*
 * Suspending reducer that returns a copy of the e-sign view state with buttonEnabled set to true
 * and other fields kept.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class LastItemVisibleUpdate :
    suspend (SNSESignViewModel.ESignViewState) -> SNSESignViewModel.ESignViewState {
    override suspend fun invoke(state: SNSESignViewModel.ESignViewState): SNSESignViewModel.ESignViewState =
        state.copy(buttonEnabled = true)
}
