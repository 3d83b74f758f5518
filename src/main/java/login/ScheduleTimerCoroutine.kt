/*
 * Starts a countdown: marks it running, cancels any earlier job, and runs countdownTimer on IO
 * under a fresh Job.
 */
package login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun StatefulActivity.scheduleTimer(countDown: Long) {
    mutableState.value = true
    startTime = countDown
    job?.cancel()
    val newJob = Job()
    job = newJob
    createViewModelScope().launch(Dispatchers.IO + newJob) {
        countdownTimer(this, this@scheduleTimer, newJob)
    }
}
