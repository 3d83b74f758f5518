/*
 * Wraps a no-argument suspend block so it can be invoked as an object.
 */
package app.base

class SuspendBlockLambda(
    private val block: suspend () -> Unit
) {

    suspend operator fun invoke() {

        block()
    }
}
