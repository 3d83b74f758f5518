package app.chat2

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Only drops a pending update when the flag already holds the requested value.
 */
class ScheduledFlagUpdate(private val delayMillis: Long, private val viewModel: ChatViewModel2, completion: Any?, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val booleanValue = viewModel.refreshingState.value
    // Drop any update that is still waiting before scheduling a new one.
    viewModel.scheduledJob?.cancel(null)
    if (enabled == booleanValue) return
    // Zero delay emits at once; any other value schedules a cancellable update.
    if (delayMillis != 0L) {
        viewModel.scheduledJob = viewModel.viewModelScope.launch { DelayedFlagSetter(delayMillis, viewModel, enabled).run() }
    } else {
        viewModel.refreshingState.emit(enabled)
    }
}
}
