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
