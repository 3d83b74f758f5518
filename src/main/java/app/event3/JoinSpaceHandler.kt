/*
 * Runs on the space request's response: only when success is true does it call
 * analyticsTracker.updateSpace with true, then onDone; a false or null success does nothing.
 */
package app.event3

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SpaceModel

class JoinSpaceHandler(
    private val viewModel: SpaceViewModel,
    private val space: SpaceModel,
    private val onDone: () -> Unit
) : suspend (BaseResponse<*>) -> Unit {

    override suspend operator fun invoke(response: BaseResponse<*>) {
        if (response.success == true) {
            viewModel.analyticsTracker.updateSpace(space.id, true)
            onDone()
        }
    }
}
