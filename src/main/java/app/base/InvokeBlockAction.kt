/*
 * Runs the suspending block directly, and the receiver scope goes unused.
 */
package app.base

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.invokeBlockAction(block: suspend () -> Unit) {
    block()
}
