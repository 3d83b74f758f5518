/*
 * Builds the geo screen's starting state by asking the view model whether permission is granted
 * and then handing that answer to preparePermissionState.
 */
package com.ixrevan.sns.internal.features.presentation.geo

internal class OnPrepareSuspend(
    private val viewModel: SNSGeoViewModel
) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend fun invoke(viewState: SNSGeoViewState): SNSGeoViewState {
        val permGranted = viewModel.isPermissionGranted()
        return viewModel.preparePermissionState(permGranted)
    }
}
