package app.channel2

import app.remote.calls.UpdatePanelOrderCall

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
