/*
 * Publishes layout state: first a flag that is false only when trackedId is -1, then the layout
 * text, or "P1" when it is null or empty.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel

internal class LayoutStateUpdater2(
    private val viewModel: LiveRoomViewModel,
    private val layoutModel: EventLayoutModel
) {
    suspend fun run() {
        viewModel.flagFlowF.emit((viewModel.trackedId == null) || (viewModel.trackedId != -1L))
        val layout = layoutModel.layout
        when {
            layout != null && layout.length > 0 -> viewModel.layoutFlow.emit(layoutModel.layout ?: "")
            else -> viewModel.layoutFlow.emit("P1")
        }
    }
}
