/*
 * Each second after a first one-second wait, raises the view model's elapsed seconds and viewer
 * count, and its live counter only while live.
 */
package app.live

import kotlinx.coroutines.delay

class ElapsedTicker(
    private val viewModel: LiveViewModel
) {
    suspend fun run() {
        var seconds = 0
        delay(1000L)
        while (true) {
            seconds++
            if (viewModel.isLive) {
                viewModel.liveCounter.value = viewModel.liveCounter.value + 1
            }
            viewModel.elapsedSeconds = seconds.toDouble()
            viewModel.viewerCount.value = viewModel.viewerCount.value + 1
            delay(1000L)
        }
    }
}
