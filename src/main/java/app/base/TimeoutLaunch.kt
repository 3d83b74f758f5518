/*
 * Repeats action until the scope stops being active, with delayTime between runs: isJoin waits
 * before each run, otherwise after it.
 */
package app.base

import app.media.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.TimeoutLaunch(
    isJoin: Boolean,
    delayTime: Long,
    action: suspend CoroutineScope.() -> Unit
) {
    while (true) {
        try {
            if (!isActive) break
            if (isJoin) delay(delayTime)
            if (isActive) action()
            if (!isJoin) delay(delayTime)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("CoroutineScope", "launchTimeOut", e)
            // After a failure, the non-joining loop still waits before the next run, so errors do
            // not make it spin.
            if (!isJoin && isActive) delay(delayTime)
        }
    }
}
