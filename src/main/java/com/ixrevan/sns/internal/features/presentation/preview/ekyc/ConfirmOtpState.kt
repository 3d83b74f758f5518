/*
 * Reducer for a failed code confirmation that, unlike ConfirmEidState, takes the applicant update
 * response from its constructor instead of asking the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.toMessage
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantUpdateResult
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.AdmTask.ViewState

internal class ConfirmOtpState(
    private val viewModel: AdmTask,
    private val exception: Exception,
    private val response: ApplicantUpdateResult,
) : suspend (ViewState) -> ViewState {
    override suspend fun invoke(currentState: ViewState): ViewState {
        val state = viewModel.loadConfirmationState()
        val message = exception.toMessage(viewModel.getStrings())
        // The loaded confirmation state gets the resend label, the exception message and a zero
        // timestamp, and currentState plays no part.
        return state.copy(
            label = viewModel.getString("sns_confirmation_code_action_resend"),
            message = message,
            timestamp = 0,
            response = response
        )
    }
}
