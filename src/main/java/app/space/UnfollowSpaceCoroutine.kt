/*
 * Starts an unfollow: it calls unfollowChannel with the view model's searchText and hands the
 * response to UnfollowResultCoroutine, which updates the local state.
 */
package app.space

import kotlinx.coroutines.CoroutineScope
import app.media.AppLogger
import com.drasavio.android.base.BaseResponse

class UnfollowSpaceCoroutine(
    private val viewModel: SpaceViewModel,
    private val onComplete: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.debug("onUnfollow", "")
        val response = viewModel.spaceApi.unfollowChannel(viewModel.searchText)
        (response as BaseResponse<*>).suspendBody(UnfollowResultCoroutine(viewModel, onComplete))
    }
}
