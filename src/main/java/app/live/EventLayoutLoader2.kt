/*
 * Sets the layout-ready flag to false only when eventLayoutId is -1, then emits the event's
 * layout, or "P1" when that layout is null or empty.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel

/**
 * Load event layout
 */
suspend fun LiveViewModel.loadEventLayout(eventData: EventLayoutModel) {
    eventLayoutReadyState.emit(eventLayoutId == null || eventLayoutId != -1L)
    if (!eventData.layout.isNullOrEmpty()) {
        layoutState.emit(eventData.layout ?: "")
    } else {
        layoutState.emit("P1")
    }
}
