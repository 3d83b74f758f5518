/*
 * Ticks once a second until lastSpinTime is reached, posting zero-padded hour, minute and second
 * strings to the view model on each tick. When time runs out it cancels the view model's scope and
 * reloads the wheel in the background.
 */
package app.luckywheel

import app.base.launchOnMain
import app.base.launchIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.math.floor

internal suspend fun CoroutineScope.countdown(viewModel: LuckyWheelViewModel) {
    while (true) {
        ensureActive()
        // Whole seconds left: 3725 gives hour 01, minute 02 (3725 % 3600 = 125, 125 / 60 = 2) and
        // second 05 (125 % 60).
        val remaining = (viewModel.lastSpinTime - System.currentTimeMillis()) / 1000
        if (remaining <= 0) break
        // Zero-padded hours, minutes and seconds of the remaining time
        val seconds = remaining % 3600 % 60
        val minute = (floor(((remaining % 3600) / 60).toDouble()).toInt()).let {
            (if (it < 10) "0" else "") + it
        }
        val hour = floor(remaining / 3600.0).toInt().let {
            (if (it < 10) "0" else "") + it
        }
        val second = (if (seconds < 10L) "0" else "") + seconds
        viewModel.launchIn(viewModel, CountdownTick(hour, minute, second, viewModel))
        delay(1000L)
    }
    viewModel.scope.cancel()
    viewModel.launchInBackground(viewModel.safeScope(), null, request = { viewModel.loadLuckyWheel() })
}
