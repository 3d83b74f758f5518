/*
 * Reducer that replaces any current state with an error screen built from the exception, with a
 * failure icon and a try-again action.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.internal.core.common.toMessage
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.AdmTask.ViewState

internal class ConfirmOAuthDataState(
    private val viewModel: AdmTask,
    private val exception: Exception,
) : suspend (ViewState) -> ViewState {
    override suspend fun invoke(currentState: ViewState): ViewState {
        // The key is formatted with the fixed value "ekyc", and the title falls back to "Error"
        // when no string is found.
        val title = viewModel.getString(String.format("sns_confirmation_result_%s_failure_title", "ekyc")) ?: "Error"
        val message = exception.toMessage(viewModel.getStrings())
        return ViewState.ErrorState(title, message, SNSIconHandler.SNSResultIcons.FAILURE.imageName, viewModel.getString("sns_confirmation_result_action_tryAgain"), true)
    }
}
