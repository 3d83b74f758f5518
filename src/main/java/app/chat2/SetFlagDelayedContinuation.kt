/*
 * Sets the view model's isFavorite flag either at once or after a delay. Any earlier pending
 * delayed set is cancelled first, so a newer request supersedes it.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetFlagDelayedContinuation(private val delayMs: Long, private val vm: ChatViewModel, completion: Any?, private val value: Boolean) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    vm.pendingAction?.cancel()
    // Returns early, once any pending emit is cancelled, when the value already matches.
    if (value == vm.isFavorite.value) return
    if (delayMs == 0L) {
        vm.isFavorite.emit(value)
    } else {
        // Stores the job so the next invocation can cancel it before its delay ends.
        vm.pendingAction = vm.viewModelScope.launch {
            delay(delayMs)
            vm.isFavorite.emit(value)
        }
    }
}
}
