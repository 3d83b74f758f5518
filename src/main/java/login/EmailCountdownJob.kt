/*
 * Counts down from maxLength seconds to zero inclusive. Each value is written to
 * mutableEmailCooldown as "(MM:SS)", one second apart. Afterwards the text is set to null unless
 * the scope was cancelled.
 */
package login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

internal class EmailCountdownJob(
    private val viewModel: AccountViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val total = viewModel.maxLength
        var remaining = total
        while (true) {
            if (remaining < 0) break

            if (scope.isActive) {
                // For 125 remaining: minutes 2, seconds 5, giving "(02:05)".
                val minutes = TimeUnit.SECONDS.toMinutes(remaining.toLong())
                val seconds = remaining % 60
                val formatted = String.format("(%02d:%02d)", minutes, seconds)
                viewModel.mutableEmailCooldown.value = formatted
                delay(1000)
            }

            remaining--
        }
        if (scope.isActive) {
            viewModel.mutableEmailCooldown.value = null
        }
    }
}
