/*
 * Handles the agree action as a suspend function run in a coroutine scope. It records the selected
 * agreement document on the view model, then sends the agreement for the applicant. On success it
 * finishes the screen with a result taken from the host's flow configuration, and a send failure
 * is reported as an error event instead.
 */
package com.ixrevan.sns.internal.features.presentation.consent

import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.common.FinishIntent
import com.ixrevan.sns.internal.features.data.model.common.ErrorInfo
import kotlinx.coroutines.CoroutineScope

internal class AgreeClickedHandler(
    private val screen: BaseScreen,
    private val viewModel: SNSAgreementSelectorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Without a selected country code the agreement is stored under "Other"
            val agreementKey = viewModel.selectedItem()?.country()?.code()?.takeIf { it.isNotEmpty() } ?: "Other"

            // An agreement without a URL still stores a document entry, with an empty URL.
            val document = viewModel.loadAgreement()?.url() ?: ""

            viewModel.setDocument(
                SNSAgreementSelectorViewModel.AgreementDocument(
                    agreementKey,
                    document,
                ),
            )

            val dynamicStrings = viewModel.dynamicRepository().fetchStrings()
            val applicantId = dynamicStrings.applicant()

            val agreement = viewModel.loadAgreement()

            // If either the applicant id or the agreement is missing, the screen finishes with a
            // negative result and nothing is sent.
            if (applicantId == null || agreement == null) {
                viewModel.finish(FinishIntent.Result(false), true)
                return
            }

            viewModel.sendAgreementUseCase().sendAgreement(
                applicantFileRepository = viewModel.applicantRepository(),
                applicantId = applicantId,
                agreement = agreement,
                useLatestVersion = false,
            ).onFailure {
                viewModel.sendEvent(BaseViewModel.ErrorEvent(ErrorInfo.Exception(it), "Agreements", null))
                // This return exits invoke, so the screen stays open after a send failure; the
                // finally block still hides progress.
                return
            }

            val startConfig = viewModel.loadHost()?.appConfig()
            val isFaceEnrollment = startConfig?.flowAction()?.actionType() == FlowActionType.FaceEnrollment
            // The result is true only for a face-enrollment action or a module flow. A successful
            // send in any other flow, or with no host config, finishes with false.
            viewModel.finish(FinishIntent.Result(isFaceEnrollment || startConfig?.flowType() == FlowType.Module), true)
        } finally {
            // Runs on every exit, including early returns and exceptions, so the progress
            // indicator is always cleared.
            screen.showProgress(false)
        }
    }
}
