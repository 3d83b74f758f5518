package app.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/**
 * Serialises block on refreshLock, printing any exception but cancellation instead of rethrowing.
 */
internal suspend fun BaseViewModel.lockedActionCatching(
    scope: CoroutineScope,
    block: suspend () -> Unit
) {
    try {
        refreshLock.withLock {
            scope.ensureActive()
            block()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
