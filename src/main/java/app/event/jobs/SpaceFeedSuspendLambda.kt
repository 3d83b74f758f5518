/*
 * Adapts stored transform functions to flow-collection callbacks. The case number picks how the
 * second argument is unpacked and which arity the receiver is cast to. It also decides whether the
 * result is emitted to the collector or returned.
 */
package app.event.jobs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Shared body of several flow transforms; [caseId] selects which receiver is used and what is emitted.
 */
class SpaceFeedSuspendLambda(
    private val caseId: Int,
    private val receiver: Any?,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // A case number other than 4, 5, 6, 7 or 9 does nothing and returns Unit. A receiver or
        // argument of the wrong type for the case throws ClassCastException.
        when (caseId) {
            4 -> {
                val transform = receiver as suspend (Any?) -> Any?
                (first as FlowCollector<Any?>).emit(transform(second))
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                // Cases 5, 6 and 7 read only the leading entries they need, so a shorter array
                // throws an index error.
                val values = second as Array<Any?>
                val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2]))
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = receiver as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3], values[4]))
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = receiver as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
            // Case 9 passes first straight to the transform as its leading argument and returns
            // the result instead of emitting it.
            9 -> {
                val values = second as Array<Any?>
                val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
                return transform(first, values[0], values[1])
            }
        }
        // The emitting cases also end here, so their caller always gets Unit.
        return Unit
    }
}
