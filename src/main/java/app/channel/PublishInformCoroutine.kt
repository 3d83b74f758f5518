/*
 * Emits the event to errorState first and then the channel info to pendingState. Each emit
 * suspends until it is accepted.
 */
package app.channel

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel

internal suspend fun publishInformCoroutine(
    viewModel: WatchLiveViewModel,
    event: EventModel,
    channelInform: ChannelInformModel?
)
{
    viewModel.errorState.emit(event)
    viewModel.pendingState.emit(channelInform)
}
