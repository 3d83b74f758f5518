package app.live

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards the scroll state of [recyclerView] into [scope]; the video list (type 1) uses each
 * state change to look up the holder that should play.
 */
class ScrollListener(
    val type: Int,
    val recyclerView: RecyclerView,
    private val scope: ProducerScope<Any>,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scope.trySend(newState)
    }
}
