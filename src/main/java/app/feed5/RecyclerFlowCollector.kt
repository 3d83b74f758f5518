/*
 * Turns scroll events from the recycler view into a flow, keeping only the newest pending event.
 * ScrollEventCoroutine runs per event on the main thread, and a newer event cancels an unfinished
 * one. Each finished result turns the playing state off.
 */
package app.feed5

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

internal class RecyclerFlowCollector(
    private val recyclerView: TeviVideoRecyclerView
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect() {
        // The producer stays open until collection stops, since ScrollListenerCoroutine suspends
        // in awaitClose.
        callbackFlow<Any> {
            ScrollListenerCoroutine(recyclerView).run(this)
        }
            .buffer(capacity = Channel.CONFLATED)
            .mapLatest { ScrollEventCoroutine(recyclerView).run(it) }
            .flowOn(Dispatchers.Main)
            .collect {
                // The result of ScrollEventCoroutine is ignored; only its completion matters.
                recyclerView.changePlayingState(false)
            }
    }
}
