/*
 * Emits layout visibility, then the layout name, defaulting to P1.
 */
package app.live

import com.drasavio.socket.model.EventLayoutModel

internal suspend fun LiveViewModel.LayoutLoadJob(eventLayoutModel: EventLayoutModel) {
    // False only when eventTime is -1.
    layoutVisible.emit(eventTime == null || eventTime != -1L)
    if (eventLayoutModel.layout.isNullOrEmpty()) {
        layoutName.emit("P1")
    } else {
        layoutName.emit(eventLayoutModel.layout ?: "")
    }
}
