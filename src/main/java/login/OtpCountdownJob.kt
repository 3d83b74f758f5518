/*
 * Runs the same countdown from cooldownTime_1 into _cooldownTime as "(MM:SS)" text, then clears it
 * to null if the scope is still active.
 */
package login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

internal class OtpCountdownJob(
    private val viewModel: AccountViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val total = viewModel.cooldownTime_1
        var remaining = total
        while (true) {
            if (remaining < 0) break

            // If the scope goes inactive, the remaining steps skip both the update and the delay,
            // so the loop falls straight through to -1.
            if (scope.isActive) {
                val minutes = TimeUnit.SECONDS.toMinutes(remaining.toLong())
                val seconds = remaining % 60
                val formatted = String.format("(%02d:%02d)", minutes, seconds)
                viewModel._cooldownTime.value = formatted
                delay(1000)
            }

            remaining--
        }
        if (scope.isActive) {
            viewModel._cooldownTime.value = null
        }
    }
}
