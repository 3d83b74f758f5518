package app.space2

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.delayedRefreshTask(viewModel: SpaceListViewModel) {
    // The action runs after five seconds, and only if the scope is still active, so cancelling
    // during the wait skips it.
    delay(5000L)
    if (isActive) {
        viewModel.leaveFollowedSpace(LinkType(viewModel, 2))
    }
}

/** delayedRefreshTask as the block that SpaceFollowHandler launches, in the scope it runs in. */
class DelayedRefreshTask(private val viewModel: SpaceListViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.delayedRefreshTask(viewModel)
}
