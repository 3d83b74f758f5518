/*
 * Collects an EventFlow into a FlowCollector. When replayLatest is set, it first emits the latest
 * non-null value, then forwards events through StateCollector.
 */
package app.media

import app.flow.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(
    private val eventFlow: EventFlow,
    private val collector: FlowCollector<Any?>
) {

    suspend fun run(scope: CoroutineScope) {
        // Throws CancellationException at once if the scope is already cancelled.
        scope.ensureActive()
        // Replay the latest value first when the flow is active
        if (eventFlow.replayLatest) {
            eventFlow.latest.let {
                if (it != null)
                    collector.emit(it)
            }
        }
        eventFlow.events.collect(
            StateCollector<Any?>(6, collector, ValueStoreContinuation(eventFlow, null))
        )
    }
}
