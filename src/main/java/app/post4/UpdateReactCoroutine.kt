/*
 * Waits 200 ms, then clears the reaction of the reply at position through the primary adapter.
 * Nothing happens if primaryAdapter is null. UpdateReactCoroutine wraps this as a suspend block on
 * a CoroutineScope.
 */
package app.post4

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun ReplyChildDialogFragment.updateReactCoroutine(position: Int){
    delay(200L)
    primaryAdapter?.updateReactItem(position)
}

/** updateReactCoroutine as the block that ScopedLaunchAction launches. */
class UpdateReactCoroutine(private val fragment: ReplyChildDialogFragment, private val position: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateReactCoroutine(position)
}
