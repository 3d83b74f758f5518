/*
 * Publishes the seat list, then the current time in milliseconds.
 */
package app.live

import com.drasavio.commoncomponents.model.SeatInfo

suspend fun LiveRoomViewModel.setStartTime(seats: ArrayList<SeatInfo>) {
    seatsFlow.emit(seats)
    lastUpdatedFlow.emit(System.currentTimeMillis())
}
