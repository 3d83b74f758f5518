package login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun StatefulFragment.startTimer(countDown: Long) {
    mutableState.value = true
    startTime = countDown
    // Cancels any running countdown so only one timer ever updates startTime.
    job?.cancel()
    val newJob = Job()
    job = newJob
    // The fresh Job lets timerTick cancel itself and a later call replace it.
    createViewModelScope().launch(Dispatchers.IO + newJob) {
        timerTick(newJob)
    }
}
