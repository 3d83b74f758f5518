/*
 * Confirms video identification with the backend using the stored token, and returns the reply as
 * success or as a failure passed through mapException, whether from a bad status or a thrown
 * exception.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.base.mapException
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository

internal class VideoIdentConfirmUseCase(
    private val settingsRepository: SettingsRepository,
    private val commonRepository: SdkRepository,
    private val applicantRepository: ApplicantRepository
) {
    suspend operator fun invoke(): Result<ApplicantInfo?> = try {
        val response = applicantRepository.confirmVideoIdent(
            settingsRepository.getToken()
        )
        // Only status code 1 means success; otherwise the failure message keeps the reply's
        // description and code.
        if (response.statusCode != 1) {
            Result.failure(commonRepository.mapException(SNSException.Unknown(Exception("d=${response.description}, c=${response.code}"))))
        } else {
            Result.success(response)
        }
    } catch (e: Exception) {
        // Any exception from the token lookup or the request is also mapped, so it is returned
        // rather than thrown.
        Result.failure(commonRepository.mapException(e))
    }
}
