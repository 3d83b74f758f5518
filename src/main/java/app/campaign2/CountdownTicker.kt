/*
 * Counts down to the view model's next reset time and pushes an hh:mm:ss display about once per
 * second through PostKeyedMessageJob. When the remaining time reaches zero, it cancels the job it
 * was given and launches RefreshDailyGiftStatusJob in a scope created from the view model.
 */
package app.campaign2

import app.base.createViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job as Job2

class CountdownTicker(
    private val viewModel: CampaignViewModel,
    job: CompletableJob
) : suspend (CoroutineScope) -> Unit {

    /**
     * Held only so that it can be cancelled once the countdown ends.
     */
    private val job: Job2 = job

    // Updates the hh/mm/ss display once per second until the end time has passed,
    // then cancels the job and launches the finished state.
    override suspend fun invoke(scope: CoroutineScope) {
        var remainingSeconds: Long
        while (true) {
            // Throws CancellationException when the scope is cancelled, which ends the loop
            // between ticks.
            scope.ensureActive()
            // Integer division drops the milliseconds: 3,725,999 ms left gives 3725 s, which is
            // shown as 01:02:05.
            remainingSeconds = (viewModel.nextResetAtMillis - System.currentTimeMillis()) / 1000
            // With less than a second left the value is 0, so the loop ends without a final
            // 00:00:00 update.
            if (remainingSeconds <= 0L) break
            val seconds = remainingSeconds % 60L
            val minutes = (remainingSeconds % 3600L) / 60L
            val hours = remainingSeconds / 3600L
            // Only values below 10 get a leading zero; 120 hours appear as "120".
            val h = if (hours < 10L) "0$hours" else "$hours"
            val m = if (minutes < 10L) "0$minutes" else "$minutes"
            val s = if (seconds < 10L) "0$seconds" else "$seconds"
            // Each tick launches its own job carrying the three strings.
            viewModel.launchInLifecycleScope(viewModel) { PostKeyedMessageJob(h, m, s, viewModel).run() }
            // The delay is cancellable, so cancelling the scope also stops a waiting tick.
            delay(1000L)
        }
        job.cancel(null)
        // The refresh runs in a separate scope from createViewModelScope.
        viewModel.createViewModelScope().launch(block = { RefreshDailyGiftStatusJob(viewModel).run() })
        return Unit
    }
}
