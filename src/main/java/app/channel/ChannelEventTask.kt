package app.channel

import app.channel2.SpaceEditViewModel
import kotlinx.coroutines.CoroutineScope

/** Cancels the event [code] of the own channel, then reloads the channel. */
class ChannelEventTask(private val viewModel: SpaceEditViewModel, private val code: String?, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channelTask.api.cancelEvent(code.orEmpty())
        viewModel.refresh()
    }
}
