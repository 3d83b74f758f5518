/*
 * Applies for video identification for the applicant whose id is stored in settings and returns
 * the repository's Boolean answer inside a Result.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.internal.core.domain.base.ExceptionMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository

internal class VideoIdentApplyUseCase(
    private val settingsRepository: SettingsRepository,
    private val commonRepository: SdkRepository,
    private val applicantRepository: ApplicantRepository2
) {
    suspend operator fun invoke(): Result<Boolean> {
        return try {
            // The id comes from settings, not from the dynamic repository used by the upload use
            // cases. A failure here or in applyVideoIdent is mapped by ExceptionMapper and
            // returned as a failure.
            val applicantId = settingsRepository.getApplicantId()
            val result = applicantRepository.applyVideoIdent(applicantId)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(ExceptionMapper.map(commonRepository, e))
        }
    }
}
