/*
 * Asks the applicant repository to skip location info and turns the response into a Result. Only a
 * status of 1 counts as success. Any other status fails with SNSException.Unknown, and exceptions
 * are mapped through ExceptionMapper.
 */
package com.ixrevan.sns.internal.features.domain.geo

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.base.ExceptionMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class SkipGeolocationStepUseCase(
    private val applicantRepository: ApplicantRepository2,
    private val commonRepository: SdkRepository,
) {

    suspend operator fun invoke(): Result<Unit> = try {
        val response = applicantRepository.skipLocationInfo()
        if (response.status != 1) {
            Result.failure(SNSException.Unknown())
        } else {
            Result.success(Unit)
        }
    } catch (e: Exception) {
        // If the coroutine was cancelled, this rethrows the cancellation instead of wrapping it in
        // a failed Result.
        coroutineContext.ensureActive()
        Result.failure(ExceptionMapper.map(commonRepository, e))
    }

}
