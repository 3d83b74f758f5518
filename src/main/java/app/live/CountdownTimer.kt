/*
 * Counts down once a second to liveStartTime, publishing zero-padded hours, minutes and seconds,
 * then marks the event and the flow as live, calls onCountdownFinished and cancels countdownJob.
 */
package app.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.math.floor

internal suspend fun LiveViewModel.CountdownTimer(scope: CoroutineScope) {
    while (true) {
        scope.ensureActive()
        // Integer division truncates, so a start time already passed yields zero or less and the
        // loop goes straight to going live.
        val remainingSeconds = (liveStartTime - System.currentTimeMillis()) / 1000L
        if (remainingSeconds <= 0L) break
        // Example: 3725 seconds gives 1 hour, 2 minutes, 5 seconds, shown as "01", "02", "05".
        val seconds          = remainingSeconds % 3600L % 60L
        val minutes          = floor((remainingSeconds % 3600L) / 60.0).toInt()
        val hours            = floor(remainingSeconds / 3600.0).toInt()
        val hoursText        = (if (hours < 10) "0" else "") + hours
        val minutesText      = (if (minutes < 10) "0" else "") + minutes
        val secondsText      = (if (seconds < 10L) "0" else "") + seconds
        launchInLifecycleScope { SetTextsJob(hoursText, minutesText, secondsText) }
        delay(1000L)
    }
    eventState.emit(eventState.value?.copy(status = "LIVE"))
    isLiveFlow.emit(true)
    onCountdownFinished()
    countdownJob.cancel(null)
}
