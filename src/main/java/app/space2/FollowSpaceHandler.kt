/*
 * Handles the unfollow response: when success is true it calls repository.updateSpace with false
 * for the space, then onDone; any other response does nothing.
 */
package app.space2

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SpaceModel

class FollowSpaceHandler(
    private val viewModel: SpaceListViewModel,
    private val space: SpaceModel,
    private val onDone: () -> Unit,
) : suspend (BaseResponse<*>) -> Unit {

    override suspend operator fun invoke(response: BaseResponse<*>) {
        if (response.success == true) {
            viewModel.repository.updateSpace(space.id, false)
            onDone()
        }
    }
}
