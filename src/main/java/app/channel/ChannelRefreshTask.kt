package app.channel

import app.channel2.SpaceEditViewModel
import com.drasavio.android.base.BaseErrorResponse

/** Error-response handler of the own channel's jobs: reloads the channel, so it shows the server's state. */
class ChannelRefreshTask(private val viewModel: SpaceEditViewModel, completion: Any? = null) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) {
        viewModel.refresh()
    }
}
