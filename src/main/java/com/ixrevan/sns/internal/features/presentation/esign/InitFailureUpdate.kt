/*
 * Suspending reducer that returns a copy of the e-sign view state with loading turned off and
 * every other field kept.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class InitFailureUpdate :
    suspend (SNSESignViewModel.ESignViewState) -> SNSESignViewModel.ESignViewState {
    override suspend fun invoke(state: SNSESignViewModel.ESignViewState): SNSESignViewModel.ESignViewState =
        state.copy(loading = false)
}
