package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.mapException
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository

/**
 * UseCase responsible for setting the applicant's language preference.
 *
 * @property commonRepository The repository for common operations.
 */
internal class SetApplicantLanguageUseCase(
    private val commonRepository: SdkRepository,
) {

    /**
     * Sets the applicant's language preference.
     *
     * @param language The language to set for the applicant.
     * @return A [Result] with [Unit] on success, or the mapped exception on failure.
     */
    suspend fun setApplicantLanguage(
        language: String,
        applicantRepository: ApplicantFileRepository
    ): Result<Unit> =
        try {
            // Any Exception from this call is turned into a failed Result instead of propagating.
            applicantRepository.setLanguage(language)
            Result.success(Unit)
        } catch (e: Exception) {
            // Failures are translated through the common repository so callers receive the mapped
            // exception; unlike sending an agreement, nothing is logged here.
            Result.failure(
                mapException(
                    repository = commonRepository,
                    throwable = e
                )
            )
        }
}
