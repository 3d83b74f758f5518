/*
 * Suspend function taking a coroutine scope that, when invoked, asks the repository's applicant
 * flow to refresh.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllRefreshLambda(
    private val repository: ApplicantDataRepository
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(body: CoroutineScope) {
        repository.applicantFlow.refresh()
    }
}
