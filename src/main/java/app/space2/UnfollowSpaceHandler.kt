/*
 * Unfollows viewModel.currentSpace through api.unfollowChannel, letting FollowSpaceHandler update
 * the repository; with no current space or one not followed, nothing is sent and currentSpace is
 * left as is.
 */
package app.space2

import com.drasavio.android.base.BaseResponse

class UnfollowSpaceHandler(
    private val viewModel: SpaceListViewModel,
    private val onDone: () -> Unit,
) {

    suspend fun unfollow() {
        val space = viewModel.currentSpace ?: return
        if (!space.isFollowed) return
        val result = viewModel.api.unfollowChannel(space.slug)
        (result as BaseResponse<*>).suspendBody(FollowSpaceHandler(viewModel, space, onDone))
        viewModel.currentSpace = null
    }
}
