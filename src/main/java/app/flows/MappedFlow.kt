package app.flows

import app.event.jobs.SpaceFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [upstream], each mapped by case [kind] of SpaceFlowMapper (for instance 6 to
 * 8: whether a campaign type string is the weekly bonus, the first-purchase bonus or the default;
 * 11 and 12: space rows to space models).
 */
class MappedFlow<T>(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SpaceFlowMapper(collector as FlowCollector<Any?>, kind))
    }
}
