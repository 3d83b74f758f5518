/*
 * Fetches the current e-sign status from the repository and returns it as a Result.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository

internal class InitUseCase {
    suspend operator fun invoke(applicantProxyRepository: ApplicantFileRepository): Result<ESignSubmissionResponse> {
        return try {
            // A null status counts as an error, so the exception thrown here is caught just below
            // and returned as a failure.
            Result.success(applicantProxyRepository.getESignStatus() ?: throw SNSGeneralException())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
