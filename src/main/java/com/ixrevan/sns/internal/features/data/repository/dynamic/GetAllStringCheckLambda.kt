/*
 * Refreshes the repository's applicant action flow only when the token provider returns a token
 * that is not blank; otherwise the call does nothing.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStringCheckLambda(
    private val repository: ApplicantDataRepository
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(body: CoroutineScope) {
        if (repository.tokenProvider.getToken().isNotBlank()) {
            repository.applicantActionFlow.refresh()
        }
    }
}
