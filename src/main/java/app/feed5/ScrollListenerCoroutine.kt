/*
 * Registers a ScrollListener that sends into the given producer scope, suspends until that channel
 * closes, then removes the listener, so each collection owns one listener.
 */
package app.feed5

import app.live.ScrollListener
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScrollListenerCoroutine(
    private val recyclerView: TeviVideoRecyclerView
) {
    suspend fun run(scope: ProducerScope<Any>) {
        val listener = ScrollListener(type = 1, recyclerView = recyclerView, scope = scope)
        recyclerView.addOnScrollListener(listener)
        scope.awaitClose {
            recyclerView.removeOnScrollListener(listener)
        }
    }
}
