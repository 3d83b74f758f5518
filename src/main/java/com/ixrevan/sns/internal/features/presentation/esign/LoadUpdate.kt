/*
 * Suspending reducer that copies the e-sign view state with loading switched on and nothing else
 * changed.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class LoadUpdate :
    suspend (SNSESignViewModel.ESignViewState) -> SNSESignViewModel.ESignViewState {
    override suspend fun invoke(state: SNSESignViewModel.ESignViewState): SNSESignViewModel.ESignViewState =
        state.copy(loading = true)
}
