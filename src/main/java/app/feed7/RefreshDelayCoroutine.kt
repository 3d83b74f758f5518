package app.feed7

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

// Keeps the refresh indicator up for a short while, then hides it and shows the list.
suspend fun refreshDelayCoroutine(fragment: ViewerHomeFragment) {
    val b = fragment.binding
    val viewModel = fragment.viewModel
    b.refreshLayout.isRefreshing = viewModel.loadingState.value
    // Holds the indicator for 1500 ms even if the refresh finishes sooner.
    delay(1500L)
    // The flag and the spinner are both cleared, so the next refresh starts from a clean state.
    fragment.viewModel.loadingState.value = false
    b.refreshLayout.isRefreshing = false
    b.videoList.visibility = View.VISIBLE
}

/** refreshDelayCoroutine as the block that ListCollector launches. */
class RefreshDelayCoroutine(private val fragment: ViewerHomeFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshDelayCoroutine(fragment)
}
