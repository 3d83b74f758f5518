/*
 * Waits 200 ms, then scrolls the fragment's video list to its first item.
 */
package app.feed2

import kotlinx.coroutines.delay

class ScrollToTopCoroutine(
    val fragment: MyChannelFragment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(200L)
        fragment.binding.videoList?.scrollToPosition(0)
    }
}
