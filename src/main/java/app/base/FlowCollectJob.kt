/*
 * Suspends and collects the flow into flowCollector until the flow completes.
 */
package app.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.FlowCollectJob(flowCollector: FlowCollector<T>) =
    collect(flowCollector)
