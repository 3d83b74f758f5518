/*
 * Publishes the event and its paid-chat flag. It then resets the low-latency, mute, camera, live
 * and recording flows to false.
 */
package app.live

import com.drasavio.android.model.EventModel
import app.ui.helpers.orDefault

suspend fun liveFlagsUpdater(viewModel: LiveViewModel, eventModel: EventModel?) {
    viewModel.eventState.emit(eventModel)
    viewModel.paidChatFlow.emit(eventModel?.paidChat.orDefault())
    viewModel.lowLatencyFlow.emit(false)
    viewModel.muteFlow.emit(false)
    viewModel.cameraFlow.emit(false)
    viewModel.liveFlow.emit(false)
    viewModel.recordingFlow.emit(false)
}
