package app.feed5

import app.feed.post.FeedVideoViewHolder
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles one scroll state of the video list: the most visible playable holder becomes the
 * current one, and the holder that played before stops.
 */
internal class ScrollEventCoroutine(
    private val recyclerView: TeviVideoRecyclerView
) {
    suspend fun run(event: Any): PlayableViewHolder? = withContext(Dispatchers.Main) {
        val position = recyclerView.findMostVisiblePosition()
        val target = if (position < 0) null else recyclerView.findViewHolderForAdapterPosition(position) as? PlayableViewHolder
        val current = recyclerView.currentPlayingViewHolder
        if (target !== current) {
            (current as? FeedVideoViewHolder)?.cancelPlay()
            recyclerView.currentPlayingViewHolder = target
        }
        target
    }
}
