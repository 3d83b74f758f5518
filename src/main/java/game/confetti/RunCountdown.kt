package game.confetti

import kotlinx.coroutines.delay

/**
 * Ticks 100 times per interval, e.g. interval 10000 ms gives a 100 ms delay per step.
 */
suspend fun runCountdown(viewModel: GameConfettiViewModel, interval: Long) {
    var counter = 100L
    // Never stops on its own; counter goes past zero into negatives until the coroutine is
    // cancelled.
    while (true) {
        delay(interval / 100)
        counter -= 1L

        try {
            viewModel.maxScoreState.value = counter.toInt()
        } catch (simpleLocalEx: java.lang.Exception) {
            simpleLocalEx.printStackTrace()
        }
    }
}
