/*
 * Runs as a suspend lambda over a coroutine scope. It reads the owner id of the current space and
 * requests that user's follower list. It then fetches details for the first follower and hands the
 * response body to a RefreshContinuation built with the view model and the flag callback.
 */
package app.chat2

import app.dialogs.FlagSettingFunction
import app.remote.calls.getFollowerById
import app.remote.calls.getFollowerList
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.CoroutineScope

class FollowerLoader(
    private val viewModel: ChatViewModel2,
    private val onComplete: FlagSettingFunction,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = viewModel
        val spaceState = viewModel.spaceState
        val value = spaceState.value
        val currentUserId = if (value != null) value.ownerId else null
        val list = owner.remoteRepository.getFollowerList(currentUserId.toString())
        val data = list.data
        val results = if (data != null) data.results else null
        val first = if (results != null) results.getOrNull(0) else null
        // Missing data, missing results or an empty list all stop here, before the second request.
        if (first == null) return
        val details = owner.remoteRepository.getFollowerById(first.id)
        details.suspendBody(RefreshContinuation(viewModel, onComplete, null) as suspend (BaseResponse<*>) -> Unit)
    }
}
