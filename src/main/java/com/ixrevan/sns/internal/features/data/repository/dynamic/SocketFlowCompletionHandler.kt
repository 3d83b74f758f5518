/*
 * Flow completion callback that cancels the repository's update job, if any, whatever the
 * completion cause.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowCompletionHandler(private val repo: ApplicantDataRepository) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        repo.updateJob?.cancel()
    }
}
