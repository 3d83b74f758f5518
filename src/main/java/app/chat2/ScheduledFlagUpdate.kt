package app.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Does nothing when the flag already holds the requested value.
 */
suspend fun scheduledFlagUpdate(delayMillis: Long, viewModel: ChatViewModel2, enabled: Boolean) {
    val booleanValue = viewModel.refreshingState.value
    if (enabled == booleanValue) return
    // Drop any update that is still waiting before scheduling a new one.
    viewModel.scheduledJob?.cancel(null)
    // Zero delay emits at once; any other value schedules a cancellable update.
    if (delayMillis != 0L) {
        viewModel.scheduledJob = viewModel.viewModelScope.launch { DelayedFlagSetter(delayMillis, viewModel, enabled).run() }
    } else {
        viewModel.refreshingState.emit(enabled)
    }
}
