/*
 * Counts a value down from 100 into maxScoreState, one step each hundredth of the interval, until
 * its coroutine is cancelled.
 */
package game.confetti

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun runCountdown(viewModel: GameConfettiViewModel, interval: Long) {
    var counter = 100L
    while (true) {
        // With an interval of 5000, each step waits 50 ms and the value reaches 0 after 5 seconds;
        // it keeps falling below 0 after that.
        delay(interval / 100)
        counter -= 1L

        try {
            viewModel.maxScoreState.value = counter.toInt()
        } catch (simpleLocalEx: java.lang.Exception) {
            simpleLocalEx.printStackTrace()
        }
    }
}

/** runCountdown as the block that GameStartAction launches; the interval comes first there. */
class RunCountdown(private val interval: Long, private val viewModel: GameConfettiViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runCountdown(viewModel, interval)
}
