/*
 * Submits an e-sign request through the given repository and returns the response wrapped in a
 * Result, so callers receive failures as values instead of exceptions.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository

internal class ConfirmUseCase {
    suspend operator fun invoke(applicantProxyRepository: ApplicantFileRepository, request: ESignRequest): Result<ESignSubmissionResponse> {
        return runCatching {
            // A null response becomes an SNSGeneralException, which runCatching turns into a
            // failed Result.
            applicantProxyRepository.submitESignRequest(request) ?: throw SNSGeneralException("Response null")
        }
    }
}
