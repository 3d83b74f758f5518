/*
 * Fetches the applicant action through the repository's common service and maps the response to an
 * Applicant.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toApplicant

internal class ApplicantActionKeeper(private val repo: ApplicantDataRepository) : suspend (String?, Applicant?) -> Applicant {

    override suspend fun invoke(locale: String?, progress: Applicant?): Applicant {
        val commonService = repo.commonService
        // A null first argument falls back to the token provider's token; the second argument is
        // never read.
        return commonService.getApplicantAction(locale ?: repo.tokenProvider.getToken()).let {
            it.toApplicant()
        }
    }
}
