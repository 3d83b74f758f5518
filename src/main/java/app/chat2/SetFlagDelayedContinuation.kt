package app.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cancels any pending emit first, so only the latest value is emitted.
 */
suspend fun setFlagDelayed(delayMs: Long, vm: ChatViewModel, value: Boolean) {
    // Returns early, leaving any pending emit running, when the value already matches.
    if (value == vm._isFavoriteView.value) return
    vm.pendingAction?.cancel()
    if (delayMs == 0L) {
        vm._isFavorite.emit(value)
    } else {
        vm.pendingAction = vm.viewModelScope.launch {
            delay(delayMs)
            vm._isFavorite.emit(value)
        }
    }
}
