/*
 * Replaces any current geo state with a result screen that shows the address list held in the
 * preview result. The title, subtitle and button text are looked up by key through the view model.
 * Only the title key changes with the document type.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.features.data.model.common.Applicant

internal class SendAddressDataClickPreviewSuspend(
    private val viewModel: SNSGeoViewModel,
    private val preview: Result<Applicant.AddressList>
) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend fun invoke(viewState: SNSGeoViewState): SNSGeoViewState {
        return SNSGeoViewState.ResultState(
            topDescription = viewModel.getString("sns_step_${viewModel.getDocumentType()}_title"),
            bottomDescription = viewModel.getString("sns_geolocation_preview_subtitle"),
            // A failed result shows the preview without an address list
            addressList = preview.getOrNull(),
            buttonTertiaryText = viewModel.getString("sns_geolocation_action_continue")
        )
    }
}
