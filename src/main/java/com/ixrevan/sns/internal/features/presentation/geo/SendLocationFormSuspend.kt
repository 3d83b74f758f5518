/*
 * Replaces any current geo state with a location form made from the injected form items and app
 * config. Its keys and fields match SendAddressDataClickFormSuspend, so both paths show the same
 * form.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.AppConfig

internal class SendLocationFormSuspend(
    private val viewModel: SNSGeoViewModel,
    private val formItems: List<FormItem>,
    private val appConfig: AppConfig
) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend fun invoke(viewState: SNSGeoViewState): SNSGeoViewState {
        // The document type is inserted into the title key, so a new document type needs a
        // matching title string.
        return SNSGeoViewState.FormState(
            formTitle = viewModel.getString("sns_step_${viewModel.getDocumentType()}_title"),
            formDescription = viewModel.getString("sns_geolocation_form_subtitle"),
            formItems = formItems,
            appConfig = appConfig,
            buttonTertiaryText = viewModel.getString("sns_geolocation_action_continue")
        )
    }
}
