/*
 * Loads a questionnaire by id and pairs it with a submit model built from the current applicant.
 * The applicant's id and existing questionnaires come from the dynamic repository, and the
 * questionnaire definition comes from the applicant repository. Any exception from either call is
 * returned as a failed Result.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.ServiceLocator
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class RequestQuestionnaireUseCase(
    private val applicantRepository: ApplicantRepository2,
    private val dataRepository: DynamicRepository,
) {

    /**
     * Secondary constructor that pulls both repositories from the service locator, so callers need
     * not wire them by hand.
     */
    constructor(serviceLocator: ServiceLocator) : this(
        applicantRepository = serviceLocator.getApplicantRepository(),
        dataRepository = serviceLocator.getDataRepository()
    )


    suspend operator fun invoke(questionnaireId: String): Result<QuestionnaireInfo> = try {
        // The applicant is read before the questionnaire request, so a failure here skips the
        // network call entirely.
        val applicant = dataRepository.getApplicant()
        val applicantId = applicant.getId()
        val response = applicantRepository.getQuestionnaire(questionnaireId)

        // The submit model carries the applicant's current questionnaires alongside the id, giving
        // the caller a starting point for submission.
        Result.success(
            QuestionnaireInfo(
                questionnaireResponse = response,
                questionnaireSubmitModel = ApplicantData(
                    id = applicantId,
                    questionnaires = applicant.getQuestionnaires()
                )
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Result holder; the submit model is nullable in type, though this use case always fills it.
     */
    data class QuestionnaireInfo(
        val questionnaireResponse: QuestionnaireResponse,
        val questionnaireSubmitModel: ApplicantData?
    )
}
