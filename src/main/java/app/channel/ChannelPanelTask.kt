package app.channel

import app.channel2.SpaceEditViewModel
import app.remote.calls.ClearItemsRequest
import kotlinx.coroutines.CoroutineScope

/** Deletes the about panel [panelId] of the own channel, then reloads the channel with its panels. */
class ChannelPanelTask(private val viewModel: SpaceEditViewModel, private val panelId: String, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClearItemsRequest(panelId, viewModel.channelTask)
        viewModel.refresh()
    }
}
