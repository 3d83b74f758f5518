package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * Calls syncState on the owner first, then runs the block; refreshData sits in finally, so it runs
 * even when the block throws.
 */
suspend fun CoroutineScope.ScopedLockedInvoker(
    owner: BaseViewModel,
    block: suspend CoroutineScope.() -> Unit
) {
    owner.syncState()
    try {
        block()
    } finally {
        owner.refreshData()
    }
}
