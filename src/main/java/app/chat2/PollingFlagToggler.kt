package app.chat2

import kotlinx.coroutines.delay

// Sets the flag, waits 30 seconds, reloads the conversations if the other flag is set and clears the flag.
internal class PollingFlagToggler(private val viewModel: ConversationViewModel) {

    suspend fun run() {
        viewModel.typingState.emit(true)
        // Waits 30 seconds before checking whether a reload is needed.
        delay(30000)
        // Any failure in the reload is swallowed, which also skips clearing the flag.
        try {
            if (viewModel.typingFlow.value == true) {
                viewModel.reloadConversations()
            }
            viewModel.typingState.emit(false)
        } catch (ignored: Exception) {
        }
    }
}
