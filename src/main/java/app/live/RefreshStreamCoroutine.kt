/*
 * Emits the new seat list, then the current time in milliseconds as its refresh mark.
 */
package app.live

import com.drasavio.commoncomponents.model.SeatInfo

internal suspend fun LiveRoomViewModel.refreshStreamCoroutine(
        streams: List<SeatInfo>,
) {
        streamsState.emit(streams)
        streamRefreshTime.emit(System.currentTimeMillis())
}
