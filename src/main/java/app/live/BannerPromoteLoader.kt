/*
 * Emits the channel's promote value, which may be null, then, when a channel id exists, fetches
 * data for that channel and emits the first banner of the response to bannerFlow.
 */
package app.live

import app.core2.CoroutineBuilders.Companion.executeRequest
import app.remote.calls.FetchUserRequest
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BannerPromoteInLiveModel

suspend fun BannerPromoteLoader(viewModel: LiveViewModel) {
    val promote = viewModel.eventModel?.channel?.promote
    viewModel.promoteFlow.emit(promote)

    val channelId = viewModel.eventModel?.channel?.id
    if (channelId != null) {
        val response = executeRequest(viewModel.channelTask, FetchUserRequest(channelId, viewModel.channelTask, null)) as BaseResponse<*>
        val banners = response.data as List<BannerPromoteInLiveModel>?
        val firstBanner = banners?.getOrNull(0)
        viewModel.bannerFlow.emit(firstBanner)
    }
}
