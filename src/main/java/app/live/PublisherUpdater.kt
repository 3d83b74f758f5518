package app.live

import com.drasavio.socket.model.PublisherModel

internal class PublisherUpdater(
    private val viewModel: LiveRoomViewModel,
    private val publisherModel: PublisherModel
) {
    suspend fun run() {
        // The new publisher is emitted before the state refresh, so the refresh sees it.
        viewModel.publisherFlow.emit(publisherModel)
        viewModel.refreshPublisherState()
    }
}
