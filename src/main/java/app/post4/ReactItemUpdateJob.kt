/*
 * Waits 200 ms, then refreshes the react item at position in primaryAdapter, and does nothing when
 * that adapter is null; the class lets the same call run as a CoroutineScope block.
 */
package app.post4

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun ReplyChildDialogFragment.ReactItemUpdateJob(position: Int) {
    delay(200L)
    primaryAdapter?.updateReactItem(position)
}

/** ReactItemUpdateJob as the block that ScopedLaunchAction launches. */
class ReactItemUpdateJob(private val fragment: ReplyChildDialogFragment, private val position: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.ReactItemUpdateJob(position)
}
