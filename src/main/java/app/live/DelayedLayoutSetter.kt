/*
 * Waits one second, then emits the layout model's layout as a GET_LAYOUT tagged event, sending
 * "P1" instead when the layout is null or empty.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel
import kotlinx.coroutines.delay

internal class DelayedLayoutSetter(
    private val viewModel: LiveRoomViewModel,
    private val layoutModel: EventLayoutModel
) {
    suspend fun run() {
        delay(1000)
        val layout = layoutModel.layout
        when {
            layout != null && layout.length > 0 -> viewModel.emitTaggedEvent(layoutModel.layout, "GET_LAYOUT")
            else -> viewModel.emitTaggedEvent("P1", "GET_LAYOUT")
        }
    }
}
