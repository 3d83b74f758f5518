/*
 * Submits a questionnaire through the given applicant repository after dropping steps that have no
 * items, and returns the repository's response in a Result, with any exception returned as a
 * failure instead of thrown.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Questionnaire
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository

internal class SubmitQuestionnaireUseCase(
) {
    suspend fun submitQuestionnaire(
        applicantRepository: ApplicantFileRepository,
        questionnaire: Questionnaire
    ): Result<QuestionnaireResponse> {
        return try {
            // Only steps that have items are submitted.
            val filteredSteps = questionnaire.steps
                .filterValues { it.items.isNotEmpty() }

            // Copying into a LinkedHashMap keeps the remaining steps in their original insertion
            // order.
            val filteredQuestionnaire = questionnaire.copy(
                steps = LinkedHashMap(filteredSteps)
            )
            Result.success(applicantRepository.submitQuestionnaire(filteredQuestionnaire))
        } catch (e: Exception) {
            // The exception is passed on as is, without mapException.
            Result.failure(e)
        }
    }
}
