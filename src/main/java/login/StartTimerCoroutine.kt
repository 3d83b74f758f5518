package login

import app.luckywheel.LuckyWheelViewModel
import app.luckywheel.countdown
import kotlinx.coroutines.CoroutineScope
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

/**
 * The lucky wheel's spin cooldown, started by its 428 answer (app.luckywheel.CooldownErrorHandler):
 * the wheel's countdown runs until countDown seconds from now, shows the time left in the label, and
 * reloads the wheel when it ends.
 */
class StartTimerCoroutine(
    private val viewModel: LuckyWheelViewModel,
    private val countDown: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lastSpinTime = System.currentTimeMillis() + countDown * 1000
        // A fresh Job, as the wheel's load does, since the countdown cancels the scope when it ends.
        viewModel.scope = Job()
        scope.countdown(viewModel)
    }
}
