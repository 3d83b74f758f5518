package app.chat2

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

/** The Java caller passes a null continuation. */
class DelayedResetTask(private val viewModel: ChatViewModel2, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Hides the indicator five seconds after this task starts unless it is cancelled first.
    delay(5000L)
    viewModel.isShowing.emit(false)
}
}
