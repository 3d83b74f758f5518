package app.live

import app.media.AppLogger
import app.ui.binding.ChatBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Launched as a block on the fragment's view lifecycle scope; the last constructor argument is the
// continuation slot, passed null.
class AutoCollapsePinJob(private val fragment: ChatVisibleContentFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { with(fragment) {
    try {
        // Waits ten seconds, then collapses the pinned message only if the scope is still active.
        delay(10000)
        if (scope.isActive) {
            val binding: ChatBinding = binding2
            val chatClosed = binding.pinMessageText
            // Only ever shrinks the line count; a pin already at two lines or fewer stays
            // unchanged.
            if (chatClosed.getMaxLines() > 2) {
                chatClosed.setMaxLines(2)
            }
        }
    } catch (th2: Exception) {
        th2.printStackTrace()
        AppLogger.error(this.TAG, "autoCollapsedPinMessage", th2)
    }
  } }
}
