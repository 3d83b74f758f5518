/*
 * Replaces any current geo state with a result screen whose texts are looked up through the view
 * model.
 */
package com.ixrevan.sns.internal.features.presentation.geo

internal class SendLocationPreviewSuspend(
    private val viewModel: SNSGeoViewModel
) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend fun invoke(viewState: SNSGeoViewState): SNSGeoViewState {
        // Unlike the address-data preview, this screen never carries an address list.
        return SNSGeoViewState.ResultState(
            topDescription = viewModel.getString("sns_step_${viewModel.getDocumentType()}_title"),
            bottomDescription = viewModel.getString("sns_geolocation_preview_subtitle"),
            addressList = null,
            buttonTertiaryText = viewModel.getString("sns_geolocation_action_continue")
        )
    }
}
