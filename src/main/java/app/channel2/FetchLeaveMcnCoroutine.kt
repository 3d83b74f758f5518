package app.channel2

import app.remote.calls.noArgCall2
import com.drasavio.android.model.LeaveMCNRequestModel

/**
 * Emits the request data unchanged, which may be null.
 */
suspend fun fetchLeaveMcnCoroutine(viewModel: SpaceEditViewModel) {
    viewModel.spaceRepository.safeApiCall { viewModel.spaceRepository.noArgCall2() }.also {
        viewModel.happyResult.emit(it.data as LeaveMCNRequestModel?)
    }
}
