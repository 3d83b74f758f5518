/*
 * Runs a loop, once per second while the scope is active, that turns the latest game's end time
 * into an HH:MM:SS countdown string and emits it to the view model's countdown state.
 */
package app.luckynumber.game

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CountdownTimerBlock(
    private val viewModel: LuckyNumberViewModel,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        while (scope.isActive) {
            val startCalendar = Calendar.getInstance()
            val start = startCalendar.timeInMillis
            // A missing game or end time counts as 0, so the remaining time is negative and the
            // display drops to zero.
            val end = viewModel.latestGameState.value?.end ?: 0L
            val timeNow = end - start
            val countDownTime = if (timeNow <= 0L) {
                // While the countdown sits at zero, the list choices are cleared and the poll job
                // is cancelled on every tick, not only once.
                viewModel.launchInLifecycleScopeIo(viewModel) { viewModel.clearListChoices() }
                "00:00:00"
            } else {
                val hours = TimeUnit.MILLISECONDS.toHours(timeNow)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(timeNow) - TimeUnit.HOURS.toMinutes(hours)
                // Example: 3,725,000 ms left gives 1 hour, 62 - 60 = 2 minutes and 3,725 - 3,720 =
                // 5 seconds, shown as 01:02:05.
                val seconds = (
                    TimeUnit.MILLISECONDS.toSeconds(timeNow) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeNow))
                    )
                "%02d:%02d:%02d".format(hours, minutes, seconds)
            }
            viewModel.countdownState.emit(countDownTime)
            if (countDownTime == "00:00:00") {
                viewModel.pollJob?.cancel()
            }
            delay(1000)
        }
    }
}
