/*
 * Counts down from viewModel.maxAttempts to zero, one step per second, emitting each remaining
 * time to mutableFile as a "(mm:ss)" string. It then emits null to mark the end, as long as the
 * scope is still active.
 */
package identification

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PhoneResendTimer(
    private val viewModel: IdentificationViewModel
) {

    suspend fun CoroutineScope.run() {
        for (i in viewModel.maxAttempts downTo 0) {
            if (isActive) {
                val time = String.format(
                    "(%02d:%02d)",
                    TimeUnit.SECONDS.toMinutes(i.toLong()),
                    i % 60
                )
                viewModel.mutableFile.emit(time)
                delay(1000)
            }
        }

        if (isActive) {
            viewModel.mutableFile.emit(null)
        }
    }
}
