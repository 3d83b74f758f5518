package V8

import kotlinx.coroutines.CoroutineScope

/** `RefreshHandler` kind 0: accepts every request and reloads the list, as the first button does. */
class RefreshRequestsCoroutine(private val viewModel: FollowListViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshFollowListAction(viewModel)()
}

/** `RefreshHandler` kind 1: declines every request and reloads the list, as the second button does. */
class ReloadRequestsCoroutine(private val viewModel: FollowListViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReloadFollowListAction(viewModel)()
}

/** `RequestFollowHandler` kind 0: accepts the request of [userId] and drops its row. */
class CheckFollowingCoroutine(private val viewModel: FollowListViewModel, private val userId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemoveFollowRequestAction(viewModel, userId)()
}

/** `RequestFollowHandler` kind 1: declines the request of [userId] and drops its row. */
class CancelFollowRequestCoroutine(private val viewModel: FollowListViewModel, private val userId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RemoveFollowAction(viewModel, userId)()
}
