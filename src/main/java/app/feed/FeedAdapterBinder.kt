/*
 * Chooses how the video list combines its adapters: multiple mode pairs the feed helper with the
 * activity adapter, and otherwise listener and config come before both.
 */
package app.feed

import app.dialogs2.MixedContentAdapter
import app.space.PagedSpaceAdapter
import app.ui.binding.VideoFeedBinding5

class FeedAdapterBinder(private val binding: VideoFeedBinding5, private val fragment: HomeFeedFragment, private val adapter: ActivityFeedAdapter, private val listener: MixedContentAdapter, private val config: PagedSpaceAdapter) {

    fun run(multiple: Boolean) {
        if (multiple) {
            // Each branch skips the reset when the list already shows the expected adapter, so
            // repeated calls do not rebuild it.
            if (binding.videoList.adapter != fragment.feedHelper)
                binding.videoList.setMultipleAdapter(fragment.feedHelper, adapter)
        } else {
            if (binding.videoList.adapter != binding.videoList.concatAdapter)
                binding.videoList.setMultipleAdapter(listener, config, fragment.feedHelper, adapter)
        }
    }
}
