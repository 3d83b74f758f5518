/*
 * Stores a force flag and action id at construction, and each call passes them to the applicant
 * action flow's getAsResult, returning that Result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant

internal class GetApplicantActionAsResultLambda(
    private val repository: ApplicantDataRepository,
    private val force: Boolean,
    private val actionId: String
): suspend () -> Result<Applicant> {
    override suspend fun invoke(): Result<Applicant> {
        return repository.applicantActionFlow.getAsResult(force, actionId)
    }
}
