/*
 * Runs refreshStatusJob inside the repository's safeApiCall, emits null to leaveRequestState, and
 * only then calls onComplete.
 */
package app.channelinfo

import app.remote.calls.refreshStatusJob

class ClearMcnCoroutine(
    private val viewModel: ChannelInfoViewModel,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {

        viewModel.repository.safeApiCall { refreshStatusJob(viewModel.repository) }
        viewModel.leaveRequestState.emit(null)

        onComplete()
    }
}
