package app.channel2

import app.remote.calls.UpdatePanelOrderCall
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the given panel order to the space repository.
 */
suspend fun refreshRepositoryJob(
    viewModel: SpaceEditViewModel,
    inputString: List<String>,
) {
    // The list is passed through unchanged; the repository call wraps the request.
    viewModel.spaceRepository.safeApiCall(
        UpdatePanelOrderCall(
            viewModel.spaceRepository,
            inputString
        )
    )
}

/** refreshRepositoryJob as the block that ChannelToggleListener launches. */
class RefreshRepositoryJob(private val viewModel: SpaceEditViewModel, private val inputString: List<String>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshRepositoryJob(viewModel, inputString)
}
