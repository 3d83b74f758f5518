/*
 * Decrements matchCountdownSeconds each second and emits it as text, emitting "0" and cancelling
 * matchCountdownJob once it reaches zero.
 */
package app.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun LiveViewModel.MatchCountdownRunner(scope: CoroutineScope) {
    while (true) {
        scope.ensureActive()
        val remaining = --matchCountdownSeconds
        if (remaining > 0) {
            if (remaining == 10) {
                matchCountdownText.emit("10")
            } else {
                // Values 1 to 9 get a leading zero, e.g. 7 becomes "07".
                matchCountdownText.emit("0$remaining")
            }
        } else {
            matchCountdownText.emit("0")
            matchCountdownJob.cancel(null)
        }
        delay(1000L)
    }
}
