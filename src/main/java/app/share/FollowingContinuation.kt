/*
 * Fetches the ids of the followed spaces, loads channel details for those ids, and puts only the
 * channels not yet followed into channelsState before calling onFinish.
 */
package app.share

import app.remote.calls.SaveListLambda
import app.remote.calls.deviceUnregisterCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ListFollowingModel

suspend fun Presenter.followingContinuation(
    lang: String,
    onFinish: () -> Unit
) {
    // Missing data gives an empty id list, so the details call below still runs.
    val spaceIds = (channelRepository.safeApiCall { deviceUnregisterCall(lang, channelRepository) } as BaseResponse<ListFollowingModel>).data?.spaceIds ?: listOf()
    val data = (channelRepository.safeApiCall { SaveListLambda(channelRepository, spaceIds)() } as BaseResponse<List<ChannelInformModel>>).data
    // A null details response clears the channel list.
    channelsState.value = (data ?: listOf()).filter {
        !it.isFollowed
    }

    onFinish()
}
