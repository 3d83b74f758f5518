package util

import kotlinx.coroutines.delay

/**
 * Runs a click's action after a pause, inside the caller's coroutine: when that scope is cancelled
 * (for instance with the view's lifecycle) before the pause ends, the action never runs.
 */
object ClickThrottle {
    suspend fun runDelayed(action: () -> Unit, delayMillis: Long) {
        delay(delayMillis)
        action()
    }
}
