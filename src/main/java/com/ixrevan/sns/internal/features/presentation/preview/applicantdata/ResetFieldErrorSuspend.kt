/*
 * A state transform that removes validation errors for one field. It returns a copy of the
 * applicant-data document state with rebuilt items and leaves all other fields unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.preview.applicantdata

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemCopies
import com.ixrevan.sns.internal.features.presentation.preview.applicantdata.SNSApplicantDataDocumentViewModel.ApplicantDataDocumentState
import com.ixrevan.sns.internal.features.presentation.questionnaire.QuestionnaireKeys

/**
 * Clears the error of every form item that shares the key of [item].
 */
internal class ResetFieldErrorSuspend(
    private val item: FormItem,
) : suspend (ApplicantDataDocumentState) -> ApplicantDataDocumentState {

    override suspend fun invoke(state: ApplicantDataDocumentState): ApplicantDataDocumentState {
        // Items are matched by QuestionnaireKeys.keyOf rather than by identity, so duplicate items
        // for the same field all lose their error; the order and count of items stay as they were.
        val newItems = state.items.map {
            if (QuestionnaireKeys.keyOf(it) == QuestionnaireKeys.keyOf(item)) {
                FormItemCopies.withError(it, null)
            } else {
                it
            }
        }

        return state.copy(
            items = newItems
        )
    }
}
