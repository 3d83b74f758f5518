/*
 * Sends an e-sign signature request whose only entry maps "accepted" to true, and returns the
 * server response as a Result.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignSignatureRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository
import java.util.Collections

internal class RequestCodeUseCase {
    suspend operator fun invoke(applicantProxyRepository: ApplicantFileRepository): Result<ESignSubmissionResponse> {
        return try {
            // Collections.singletonMap gives an immutable map holding just this one entry.
            val response = applicantProxyRepository.submitESignSignature(ESignSignatureRequest(Collections.singletonMap("accepted", true)))
            // A null response is thrown as an exception and caught below, so it reaches the caller
            // as a failed Result.
            Result.success(response ?: throw SNSGeneralException("Response null"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
