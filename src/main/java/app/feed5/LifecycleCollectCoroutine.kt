/*
 * Collects the recycler view's scroll flow only while its lifecycle owner is at least STARTED,
 * restarting each time it returns there; with no owner, run returns at once.
 */
package app.feed5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView

internal class LifecycleCollectCoroutine(
    private val recyclerView: TeviVideoRecyclerView
) {
    suspend fun run() {
        recyclerView.lifecycleOwner?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RecyclerFlowCollector(recyclerView).collect()
        }
    }
}
