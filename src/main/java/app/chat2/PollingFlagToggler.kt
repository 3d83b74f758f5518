package app.chat2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Sets the flag, waits 30 seconds, reloads the conversations if the other flag is set and clears the flag.
internal class PollingFlagToggler(private val viewModel: ConversationViewModel) {

    suspend fun run() {
        viewModel.typingState.emit(true)
        // Waits 30 seconds before checking whether a reload is needed.
        delay(30000)
        // Any failure in the reload is swallowed; the flag is still cleared.
        try {
            if (viewModel.typingFlow.value == true) {
                viewModel.reloadConversations()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
        } finally {
            withContext(NonCancellable) {
                viewModel.typingState.emit(false)
            }
        }
    }
}
