/*
 * Makes the space public in two ordered steps: the remote UpdatePrivacy call, then DeleteSpaceJob
 * with "public" on the sync repository.
 */
package app.channel2

import app.remote.calls.DeleteSpaceJob
import app.remote.calls.UpdatePrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the "public" setting remotely, then in the sync repository.
 */
suspend fun loadPublicDataJob(viewModel: SpaceEditViewModel) {
    viewModel.spaceRepository.safeApiCall(UpdatePrivacy("public", viewModel.spaceRepository))
    // Starts after the remote call returns, whatever its result.
    withContext(
        Dispatchers.IO,
        DeleteSpaceJob(
            "public",
            viewModel.syncRepository,
            null,
        ) as suspend CoroutineScope.() -> Unit,
    )
}
