/*
 * Operator wrapper that triggers a refresh on the applicant data repository each time it is
 * invoked.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.flow.FlowCollector
internal class SocketEventsLambda(
    private val applicantDataRepository: DataRepositoryImpl
) {

    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        applicantDataRepository.invokeRefresh()
    }

}
