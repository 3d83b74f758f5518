/*
 * Stores a force flag and applicant id at construction, and each call passes them to the applicant
 * flow's getAsResult, returning that Result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant

internal class GetApplicantAsResultLambda(
    private val repository: ApplicantDataRepository,
    private val force: Boolean,
    private val applicantId: String
): suspend () -> Result<Applicant> {
    override suspend fun invoke(): Result<Applicant> {
        return repository.applicantFlow.getAsResult(force, applicantId)
    }
}
