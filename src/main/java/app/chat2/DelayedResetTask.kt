package app.chat2

import kotlinx.coroutines.delay

suspend fun delayedResetTask(viewModel: ChatViewModel2) {
    // Hides the indicator five seconds after this task starts unless it is cancelled first.
    delay(5000L)
    viewModel.isShowing.emit(false)
}
