/*
 * Calls the api's requestLeaveMcn inside safeApiCall and emits the response data to
 * leaveRequestState.
 */
package app.channelinfo

class SendLeaveRequestCoroutine(
    private val viewModel: ChannelInfoViewModel
) {
    suspend operator fun invoke() {

        val response = viewModel.repository.safeApiCall { viewModel.repository.api.requestLeaveMcn() }

        viewModel.leaveRequestState.emit(response.data)
    }
}
