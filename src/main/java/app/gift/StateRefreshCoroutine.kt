package app.gift

import kotlinx.coroutines.CoroutineScope

suspend fun ItemViewModel.stateRefresh() {
    // Refreshes the view model state once, with no retry here.
    refreshState()
}

/** stateRefresh as the block that the BralaDex fragment launches. */
class StateRefreshCoroutine(private val viewModel: ItemViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.stateRefresh()
}
