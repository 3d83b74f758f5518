/*
 * Collects the flow with the given collector, suspending until it completes.
 */
package app.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.collectFlowAction(collector: FlowCollector<T>) = collect(collector)
