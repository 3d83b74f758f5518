/*
 * Suspend function taking a coroutine scope that, when invoked, has the repository rebuild its
 * data flow.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllResetLambda(
    private val repository: ApplicantDataRepository
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(body: CoroutineScope) {
        repository.updateDataFlow()
    }
}
