/*
 * Fetches the MCN's channel with followChannel inside safeApiCall and emits the response data to
 * channelInfoState.
 */
package app.channelinfo

class FetchMcnInfoCoroutine(
    private val viewModel: ChannelInfoViewModel,
    private val mcnId: String
) {
    suspend operator fun invoke() {

        val response = viewModel.repository.safeApiCall { viewModel.repository.followChannel(mcnId) }

        viewModel.channelInfoState.emit(response.data)
    }
}
