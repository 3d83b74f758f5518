package app.live

import com.drasavio.socket.model.PublisherModel
import kotlinx.coroutines.CoroutineScope

internal class PublisherUpdater(
    private val viewModel: LiveRoomViewModel,
    private val publisherModel: PublisherModel?,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The form a launched block takes, as the seat's gift action (SeatUpdateTask 2) starts it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The new publisher is emitted before the state refresh, so the refresh sees it.
        viewModel.publisherFlow.emit(publisherModel)
        viewModel.refreshPublisherState()
    }
}
