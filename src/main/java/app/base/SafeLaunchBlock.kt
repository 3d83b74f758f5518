/*
 * Runs block only while the scope is active, and logs any Exception instead of rethrowing it.
 */
package app.base

import app.media.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.SafeLaunchBlock(block: suspend (CoroutineScope) -> Unit) {
    try {
        if (this.isActive) {
            block.invoke(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.error("CoroutineScope", "launchSafety", e)
    }
}
