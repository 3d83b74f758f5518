/*
 * Holds two strings and, when invoked, passes them to fetchByPair in order, left first and then
 * right.
 */
package app.remote.calls

/** `fetchByPair(left, right)` service lambda. */
class PairCallLambda(
    private val left: String,
    private val right: String,
    private val service: EventApi,
) {
    suspend operator fun invoke(): Any? =
        service.api.fetchByPair(left, right)
}
