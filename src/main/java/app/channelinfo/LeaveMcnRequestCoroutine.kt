/*
 * Calls noArgCall2 inside the repository's safeApiCall and emits the response data to
 * leaveRequestState.
 */
package app.channelinfo

import app.remote.calls.noArgCall2

class LeaveMcnRequestCoroutine(
    private val viewModel: ChannelInfoViewModel
) {
    suspend operator fun invoke() {

        val response = viewModel.repository.safeApiCall { viewModel.repository.noArgCall2() }

        viewModel.leaveRequestState.emit(response.data)
    }
}
