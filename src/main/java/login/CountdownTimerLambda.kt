/*
 * Counts activity.startTime down by one each second and sends zero-padded hour, minute and second
 * text to showMessage; at zero it cancels timerJob, emits false and resets startTime.
 */
package login

import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun countdownTimer(scope: CoroutineScope, activity: StatefulActivity, timerJob: Job) {
    while (true) {
        scope.ensureActive()
        activity.startTime -= 1
        // The decrement runs before this check, so a zero reading is never displayed.
        if (activity.startTime <= 0L) break

        // Example: 3724 gives h 124, s 4, m 2 and hour 1, displayed as 01:02:04.
        val h = (activity.startTime % 3600).toInt()
        val s = h % 60
        val m = Math.floor(h / 60.0).toInt()
        val hour = Math.floor(activity.startTime / 3600.0).toInt()
        val hourText = if (hour < 10) "0" + hour else hour.toString()
        val minuteText = if (m < 10) "0" + m else m.toString()
        val secondText = if (s < 10) "0$s" else s.toString()

        activity.launchInLifecycleScope(activity) {
            activity.showMessage(hourText, minuteText, secondText)
        }

        delay(1000)
    }
    timerJob.cancel()
    activity.mutableState.emit(false)
    activity.startTime = 0L
}
