/*
 * A state transform that sets isContentVisible to the flag fixed at construction and copies every
 * other field of the applicant-data document state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.applicantdata

import com.ixrevan.sns.internal.features.presentation.preview.applicantdata.SNSApplicantDataDocumentViewModel.ApplicantDataDocumentState

internal class ShowContentSuspend(
    private val show: Boolean,
) : suspend (ApplicantDataDocumentState) -> ApplicantDataDocumentState {

    override suspend fun invoke(state: ApplicantDataDocumentState): ApplicantDataDocumentState {
        return state.copy(isContentVisible = show)
    }
}
