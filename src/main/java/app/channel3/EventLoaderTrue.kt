package app.channel3

import com.drasavio.android.model.EventModel

// Loads the channel's event and reports it with the flag true
suspend fun EventLoaderTrue(viewModel: ChannelPaidViewModel, onResult: (EventModel?, Boolean) -> Unit) {
    // A missing event reaches the callback as null, still with true.
    val result = viewModel.channelRepository.login(viewModel.channelId).data
    onResult(result, true)
}
