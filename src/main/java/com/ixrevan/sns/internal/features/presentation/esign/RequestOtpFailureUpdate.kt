/*
 * Suspending reducer that returns a copy of the e-sign view state with loading switched off and
 * other fields unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class RequestOtpFailureUpdate :
    suspend (SNSESignViewModel.ESignViewState) -> SNSESignViewModel.ESignViewState {
    override suspend fun invoke(state: SNSESignViewModel.ESignViewState): SNSESignViewModel.ESignViewState =
        state.copy(loading = false)
}
