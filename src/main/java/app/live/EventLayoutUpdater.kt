/*
 * Applies a socket layout update: emits the layout, defaulting to P1, and normalizes the spotlight
 * uid so that null or 0 is stored as -1, meaning no spotlight.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel

class EventLayoutUpdater(
    private val viewModel: LiveRoomViewModel,
    private val layoutModel: EventLayoutModel,
) {

    suspend fun run() {
        val layout = layoutModel.layout ?: "P1"
        viewModel.layoutFlow.emit(layout)
        // Compares the raw incoming uid, so a stored -1 against an incoming null or 0 also
        // deactivates.
        if (viewModel.spotlightUid != layoutModel.spotlightUid) {
            viewModel.setSpotlightActive(false)
        }
        val uid = layoutModel.spotlightUid
        val finalUid = if (uid == null || uid == 0L) -1L else uid
        viewModel.spotlightUid = finalUid
        viewModel.spotlightFlow.emit(finalUid != -1L)
    }
}
