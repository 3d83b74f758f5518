/*
 * Handles an unfollow response: only success == true marks the current space false in the
 * repository and calls onComplete with null; a false or null success does nothing, and onComplete
 * is not called.
 */
package app.space

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SpaceModel

class UnfollowResultCoroutine(
    private val viewModel: SpaceViewModel,
    private val onComplete: (Any?) -> Unit,
) : suspend (BaseResponse<*>) -> Unit {
    override suspend fun invoke(response: BaseResponse<*>) {
        if (response.success == true) {
            val currentSpace: SpaceModel? = viewModel.spaceState.value
            viewModel.spaceRepository.updateSpace(currentSpace?.id ?: "", false)
            onComplete(null)
        }
    }
}
