/*
 * Scrolls the detail activity's list back to the first item after a short wait.
 */
package app.collections2

import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import app.ui.binding.FeedLayoutBinding
import kotlinx.coroutines.delay

suspend fun PostCollectionsDetailActivity.ScrollToTopSuspend() {
    // The 200 ms pause comes before the scroll, and a null binding makes the scroll a no-op.
    delay(200L)
    (binding as FeedLayoutBinding?)?.recyclerList?.scrollToPosition(0)
}

/** ScrollToTopSuspend as the block that PostCollectionsCallback launches. */
class ScrollToTopSuspend(private val activity: PostCollectionsDetailActivity, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = activity.ScrollToTopSuspend()
}
