/*
 * Reducer for a failed confirmation: it discards the incoming state and rebuilds the view model's
 * confirmation state around the exception's localized message.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.toMessage
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.AdmTask.ViewState

internal class ConfirmEidState(
    private val viewModel: AdmTask,
    private val exception: Exception,
) : suspend (ViewState) -> ViewState {
    override suspend fun invoke(currentState: ViewState): ViewState {
        val state = viewModel.loadConfirmationState()
        val response = viewModel.getApplicantResult()
        val message = exception.toMessage(viewModel.getStrings())
        // The loaded state keeps its other fields; the label becomes the resend action, the
        // timestamp resets to zero, and the response comes from getApplicantResult.
        return state.copy(
            label = viewModel.getString("sns_confirmation_code_action_resend"),
            message = message,
            timestamp = 0,
            response = response
        )
    }
}
