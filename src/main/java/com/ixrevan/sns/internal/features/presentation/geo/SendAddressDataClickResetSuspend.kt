/*
 * Sends the geo screen back to its loading state, whatever state it holds now.
 */
package com.ixrevan.sns.internal.features.presentation.geo

internal class SendAddressDataClickResetSuspend : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend fun invoke(viewState: SNSGeoViewState): SNSGeoViewState {
        return SNSGeoViewState.LoadingState
    }
}
