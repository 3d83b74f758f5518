/*
 * Searches channels for the query and publishes the first page to the view model's channelsState,
 * which reaches observers through channelsFlow.
 */
package login

import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelInformModel
import app.core2.CoroutineBuilders

suspend fun ChannelSetupViewModel.fetchResults(query: String) {
    val response: BaseResponse<BaseListDataResponse<ChannelInformModel>> =   (channelRepository as PushTokenRepository).getChannels(query)
    // A response without data clears the list rather than keeping the previous results.
    channelsState.value = response.data?.results ?: emptyList()
}

/** The channel search (search/v2/channel) for the query, first page. */
private suspend fun PushTokenRepository.getChannels(query: String): BaseResponse<BaseListDataResponse<ChannelInformModel>> =
    CoroutineBuilders.callApi(this) { api.searchChannels(query, 1, pageSize) }
