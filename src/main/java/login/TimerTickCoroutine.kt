/*
 * Counts startTime down each second, sending zero-padded hour, minute and second text to
 * SendLoginCodeCoroutine; at zero it cancels the job and clears the state.
 */
package login

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun StatefulFragment.timerTick(job: Job) {
    while (true) {
        currentCoroutineContext().ensureActive()
        if (0 >= --startTime) break
        // For 3725, 125 is left in the hour, giving 5 seconds and 2 minutes, and the hour is 1, so
        // it sends 01, 02, 05.
        var continuation = startTime % 3600
        var _seconds = continuation % 60
        var _minutes = (Math.floor(continuation.toDouble() /60)).toInt()
        continuation = startTime
        var _hour = (Math.floor(continuation.toDouble() /3600)).toInt()
        launchInLifecycleScope(this) {
            SendLoginCodeCoroutine( if (_hour < 10) "0$_hour" else "$_hour",
                if (_minutes < 10) "0$_minutes" else "$_minutes",
                "${if (_seconds < 10) "0" else ""}$_seconds", this@timerTick).sendCode()
        }
        delay(1000)
    }
    job.cancel()
    mutableState.value = false
    startTime = 0
}
