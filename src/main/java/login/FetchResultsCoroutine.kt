package login

import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse

suspend fun ChannelSetupViewModel.fetchResults(query: String) {
    val response: BaseResponse<BaseListDataResponse<ServerObject>> =   (channelRepository as PushTokenRepository).getChannels(query)
    // A missing data payload or results list clears the shown channels.
    channelsState.value = response.data?.results ?: emptyList()
}
