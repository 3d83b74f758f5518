/*
 * Requests leave-MCN data through the space repository's safeApiCall and emits it on happyResult.
 * The class lets the function run as a coroutine block.
 */
package app.channel2

import app.remote.calls.noArgCall2
import com.drasavio.android.model.LeaveMCNRequestModel
import kotlinx.coroutines.CoroutineScope

suspend fun fetchLeaveMcnCoroutine(viewModel: SpaceEditViewModel) {
    viewModel.spaceRepository.safeApiCall { viewModel.spaceRepository.noArgCall2() }.also {
        // A null data gives null. A non-null value of another type throws ClassCastException.
        viewModel.happyResult.emit(it.data as LeaveMCNRequestModel?)
    }
}

/** fetchLeaveMcnCoroutine as the block that ChannelPanelCallback launches. */
class FetchLeaveMcnCoroutine(private val viewModel: SpaceEditViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchLeaveMcnCoroutine(viewModel)
}
