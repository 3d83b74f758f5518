package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a suspend block and passes the caller's coroutine scope straight to it.
 */
class SuspendInvokeLambda(
    private val block: suspend (CoroutineScope) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        block(scope)
    }
}
