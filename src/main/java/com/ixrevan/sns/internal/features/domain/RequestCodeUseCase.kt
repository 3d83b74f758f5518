/*
 * Sends a request-code call for the applicant identified by a type and identifier. Repository
 * exceptions are wrapped in a failed Result instead of propagating.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.remote.RequestCode
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RequestCodeResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository

internal class RequestCodeUseCase(
    private val applicantRepository: ApplicantFileRepository
) {

    suspend operator fun invoke(
        identifierType: String,
        identifier: String
    ): Result<RequestCodeResponse> {
        return try {
            // The first argument is always the literal "applicant"; only the identifier type and
            // value come from the caller.
            val request = RequestCode("applicant", identifierType, identifier)
            Result.success(applicantRepository.sendRequestCode(request))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
