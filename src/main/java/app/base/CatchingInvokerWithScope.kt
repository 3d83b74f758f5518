/*
 * Runs the block in this scope; any Exception is printed and passed to errorHandler, while other
 * Throwables propagate.
 */
package app.base

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CatchingInvokerWithScope(
    block: suspend CoroutineScope.() -> Unit,
    errorHandler: (Throwable) -> Unit
) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        errorHandler(e)
    }
}
