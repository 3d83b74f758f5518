/*
 * Fetches the available languages from the applicant repository and returns them in a Result, so
 * callers get failures as values rather than exceptions.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.internal.core.domain.base.ExceptionMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository

internal class AvailableLanguagesUseCase(
    private val commonRepository: SdkRepository,
    private val applicantRepository: ApplicantRepository2
) {
    suspend operator fun invoke(): Result<String> {
        return try {
            val result = applicantRepository.getAvailableLanguages()
            Result.success(result)
        } catch (e: Exception) {
            // Any Exception is passed to ExceptionMapper together with the SDK repository, and the
            // mapped error is returned as the failure.
            Result.failure(ExceptionMapper.map(commonRepository, e))
        }
    }
}
