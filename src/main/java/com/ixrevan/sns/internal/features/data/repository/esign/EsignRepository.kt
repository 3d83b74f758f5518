/*
 * Contract for e-signature submission and lookup per applicant, with a Factory that builds an
 * instance around a given ApplicantApi2 service. The two submit overloads differ only in request
 * type, so callers pick one by the request they hold.
 */
package com.ixrevan.sns.internal.features.data.repository.esign

import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSignatureRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi2

interface EsignRepository {

    interface Factory {
        fun create(service: ApplicantApi2): EsignRepository
    }

    suspend fun submit(applicantId: String, request: ESignSignatureRequest): ESignSubmissionResponse

    suspend fun submit(applicantId: String, request: ESignRequest): ESignSubmissionResponse

    suspend fun fetchSubmission(applicantId: String): ESignSubmissionResponse
}
