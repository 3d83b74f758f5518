/*
 * Clears the pending value after a five-second wait and releases loadLock on every exit, including
 * cancellation, so the caller must hold that lock first.
 */
package app.gift

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun ItemViewModel.clearPending(scope: CoroutineScope) {
    try {
        scope.ensureActive()
        delay(5_000L)
        if (_pendingValueState.value != null) {
            _pendingValueState.emit(null)
        }
    } finally {
        loadLock.unlock(null)
    }
}
