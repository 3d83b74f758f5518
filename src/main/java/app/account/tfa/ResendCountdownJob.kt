/*
 * Runs as a suspend lambda given a CoroutineScope and checks scope.isActive before each write to
 * the binding, so an inactive scope leaves the label and button untouched.
 */
package app.account.tfa

import android.view.View
import app.ui.binding.PinVerifyBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

/** Counts down totalSeconds, updating messageText each second.
 *  When finished, hides the text and enables the submit button.
 */
class ResendCountdownJob(
    private val binding: PinVerifyBinding2,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    private val totalSeconds = 150  // 2 min 30 s

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        var remaining = totalSeconds
        // Zero is included, so 151 labels are shown, ending at (00:00).
        while (remaining >= 0) {
            // Once the scope is inactive, no delay runs and the counter falls to -1 at once.
            if (scope.isActive) {
                // For 150: minutes 2, seconds 30, giving (02:30).
                val minutes = TimeUnit.SECONDS.toMinutes(remaining.toLong())
                val seconds = remaining % 60
                binding.messageText.text = String.format("(%02d:%02d)", minutes, seconds)
                delay(1000L)
            }
            remaining--
        }
        if (scope.isActive) {
            binding.messageText.visibility = View.GONE
            binding.submitButton.isEnabled = true
        }
    }
}
