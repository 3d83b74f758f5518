package app.live

import com.drasavio.commoncomponents.model.SeatInfo

// Publishes the channel list, then records the current time as the start time.
suspend fun startTime(viewModel: LiveRoomViewModel, channels: ArrayList<SeatInfo>) {

    // Subscribers receive the channel list before the start time changes, so the list is already
    // published when the new time appears.
    viewModel.channelsFlow.emit(channels)
    viewModel.startTimeState.value = System.currentTimeMillis()
}
