package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of [first] and [second] passed through [transform], a suspend (a, b) -> result
 * in its compiled form: it emits once both flows have a value and again whenever either changes.
 * [kind] is the variant the callers pass (0); every variant combines the same way.
 */
class CombineFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second, transform as suspend (Any?, Any?) -> Any?).collect(collector)
    }
}
