/*
 * Counts down from viewModel.retryDelay to zero, one step per second, emitting each remaining time
 * to mutableSubmissions and then null; nothing is emitted once the calling scope is no longer
 * active.
 */
package identification

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class EmailResendTimer(
    private val viewModel: IdentificationViewModel
) {

    suspend fun CoroutineScope.run() {
        for (i in viewModel.retryDelay downTo 0) {
            if (isActive) {
                // For i = 90 this gives "(01:30)".
                val time = String.format(
                    "(%02d:%02d)",
                    TimeUnit.SECONDS.toMinutes(i.toLong()),
                    i % 60
                )
                viewModel.mutableSubmissions.emit(time)
                delay(1000)
            }
        }

        if (isActive) {
            viewModel.mutableSubmissions.emit(null)
        }
    }
}
