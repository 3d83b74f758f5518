/*
 * Flow error callback that logs the exception message under the DataRepository tag and rethrows
 * nothing, so the collector sees no error.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowExceptionHandler : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        CoreLogger.error("DataRepository", "socket flow exception: ${exception.message}")
    }
}
