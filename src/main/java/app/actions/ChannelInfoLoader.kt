/*
 * Sends a UserRelationUpdater call for the channel, ignoring its result, then calls followChannel
 * on the same eventRepository. The response data, cast to ChannelInformModel and possibly null, is
 * passed to onLoaded.
 */
package app.actions

import app.remote.calls.UserRelationUpdater
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelInformModel

class ChannelInfoLoader(
    private val viewModel: MainViewModel,
    private val channelName: String,
    private val channelId: String,
    private val onLoaded: (ChannelInformModel?) -> Unit,
) {
    suspend fun run() {
        val repository = viewModel.eventRepository
        repository.safeApiCall(
            UserRelationUpdater(
                repository,
                channelName,
                channelId
            )
        )
        val response = viewModel.eventRepository.followChannel(channelId)
        onLoaded((response as BaseResponse<*>).data as ChannelInformModel?)
    }
}
