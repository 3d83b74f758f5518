package app.live

import app.audience.PostVisibility

internal class SelectedPublisherSetter(
    private val viewModel: LiveRoomViewModel,
    private val publisherModel: PostVisibility
) {
    suspend fun run() {
        // The field is set before the emit, so anything reacting to the flow reads the same value.
        viewModel.selectedPublisher = publisherModel
        viewModel.selectedPublisherFlow.emit(publisherModel)
    }
}
