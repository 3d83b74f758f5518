/*
 * Counts a timer down once per second from durationMillis in whole seconds. Each value is
 * published to timeLimitState, and the event tracker ticks while the view model is not disposed.
 */
package game.confetti

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay

internal class MediaCountdown(
    private val durationMillis: Long,
    private val viewModel: GameConfettiViewModel,
    // GameStartAction launches this block with a null completion, as it does RunCountdown.
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit
{
    // Lets the object be launched as a scope-taking suspend block; the scope is ignored.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Display timer
        var timeLimit = getTimeLimit()
        viewModel.timeLimitState.emit(timeLimit)

        if (!viewModel.disposed) {
            viewModel.eventTracker.safePlaySound(timeLimit)
        }

        // Ends only when the coroutine is cancelled. Each pass ticks the tracker, waits a second,
        // then publishes the next value.
        while (true) {
            if (!viewModel.disposed) {
                viewModel.eventTracker.update()
            }

            delay(1_000L)

            try {
                timeLimit = safeDecrementTimeLimit()
                viewModel.timeLimitState.emit(timeLimit)

                // At zero, gameJob's children are cancelled and maxScoreState becomes 0; later
                // ticks stay at 0 and repeat this.
                if (timeLimit == 0) {
                    viewModel.gameJob.cancelChildren()
                    viewModel.maxScoreState.emit(0)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Truncates to whole seconds, for example 90_500 ms gives 90.
    private fun getTimeLimit(): Int = try {
        (durationMillis / 1_000).toInt()
    } catch (ex: Exception) {
        ex.printStackTrace()
        0
    }

    private fun safeDecrementTimeLimit(): Int =
        if (viewModel.timeLimitState.value == 0) 0 else viewModel.timeLimitState.value - 1
}
