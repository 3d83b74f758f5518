/*
 * Runs block under loadLock so calls run one at a time, printing and swallowing exceptions other
 * than cancellation.
 */
package app.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun BaseViewModel.lockedAction(
    scope: CoroutineScope,
    block: suspend () -> Unit
) {
    val mutex = loadLock
    mutex.lock()
    try {
        // Skips block if scope was cancelled while waiting for the lock.
        scope.ensureActive()
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        mutex.unlock()
    }
}
