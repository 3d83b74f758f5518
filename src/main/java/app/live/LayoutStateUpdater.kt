/*
 * Copies the event layout into layoutFlow, using P1 for a null or empty layout.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel

suspend fun LayoutStateUpdater(
    viewModel: LiveViewModel,
    layoutModel: EventLayoutModel
) {
    // False only when selectedPublisherId is -1.
    viewModel.selectedFlag.value = viewModel.selectedPublisherId == null || viewModel.selectedPublisherId != -1L
    viewModel.layoutFlow.value = if ((layoutModel.layout?.length ?: 0) > 0) {
        layoutModel.layout ?: ""
    } else {
        "P1"
    }
}
