/*
 * Suspending reducer that returns a copy of the e-sign view state with loading set to true and all
 * else unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CheckCodeUpdate :
    suspend (SNSESignViewModel.ESignViewState) -> SNSESignViewModel.ESignViewState {
    override suspend fun invoke(state: SNSESignViewModel.ESignViewState): SNSESignViewModel.ESignViewState =
        state.copy(loading = true)
}
