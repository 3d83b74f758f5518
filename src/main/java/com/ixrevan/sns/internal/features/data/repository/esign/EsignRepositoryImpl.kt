/*
 * Implements EsignRepository as a thin pass-through: every method forwards its arguments unchanged
 * to the matching ApplicantApi2 call and returns that call's response.
 */
package com.ixrevan.sns.internal.features.data.repository.esign

import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSignatureRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi2

internal class EsignRepositoryImpl(private val service: ApplicantApi2) : EsignRepository {

    override suspend fun submit(
        applicantId: String,
        request: ESignSignatureRequest
    ): ESignSubmissionResponse {
        // Any exception thrown by the service reaches the caller, since nothing here catches or
        // retries it.
        return service.submit(applicantId, request)
    }

    override suspend fun fetchSubmission(applicantId: String): ESignSubmissionResponse {
        return service.fetchSubmission(applicantId)
    }

    override suspend fun submit(
        applicantId: String,
        request: ESignRequest
    ): ESignSubmissionResponse {
        // Resolves to the ApplicantApi2 submit that accepts an ESignRequest.
        return service.submit(applicantId, request)
    }

}
