/*
 * Emits the seats to seatsFlow, then stamps startTimeFlow with the current time.
 */
package app.live

import com.drasavio.commoncomponents.model.SeatInfo

suspend fun TimestampUpdater(viewModel: LiveViewModel, seats: ArrayList<SeatInfo>) {
    viewModel.seatsFlow.emit(seats)
    viewModel.startTimeFlow.value = System.currentTimeMillis()
}
