/*
 * After a 200 ms pause, tells the fragment's replyAdapter to refresh the reaction item at
 * position. ReactItemNotifier wraps this as the block that RefreshAfterAction launches, passing
 * only the fragment and position through.
 */
package app.post3

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

private suspend fun reactItemNotifier(
    viewFragment: PostDetailFragment,
    position: Int
){
    delay(200)
    viewFragment.replyAdapter.updateReactItem(position)
}

/** reactItemNotifier as the block that RefreshAfterAction launches. */
class ReactItemNotifier(private val viewFragment: PostDetailFragment, private val position: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reactItemNotifier(viewFragment, position)
}
