/*
 * Puts a live model into its started state: it refreshes the event, marks it LIVE, publishes it,
 * navigates, raises the started flag, notifies listeners, sends LIVE_STARTED and shows the
 * follower-limit notice when needed. The class runs emitTrueUpdates before these steps and
 * launches emitFalse after an 800 ms pause. The LiveRoomViewModel extension also stores the
 * fetched playback, calls onLiveStarted before updateState, and has neither the delay nor those
 * emits.
 */
package app.live

import app.base.emitFalse
import app.base.emitTrueUpdates
import app.base.BaseViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PlaybackModel
import kotlinx.coroutines.delay
import app.remote.calls.FetchItemSuspend
import app.remote.calls.fetchByKey
import app.remote.calls.fetchItem

class StartLiveCoroutine(private val viewModel: LiveViewModel) {
    suspend operator fun invoke() {
        viewModel.launchInLifecycleScope(viewModel) { viewModel.emitTrueUpdates() }
        val eventUsername = viewModel.currentEvent?.code ?: ""
        viewModel.eventRepository.execute(FetchItemSuspend(viewModel.eventRepository, eventUsername))

        viewModel.hostId = viewModel.currentEvent?.host
        viewModel.currentEvent?.status = "LIVE"
        viewModel.liveEvent = viewModel.currentEvent
        viewModel.liveEventFlow.emit(viewModel.liveEvent)

        viewModel.navigate(ActionOnlyNavDirections(2131361967), true)

        // The flag must be set before updateState; after this, SetLiveStatusCoroutine emits false.
        viewModel.isLiveStarted = true
        viewModel.updateState()
        viewModel.onLiveStarted()

        viewModel.sendAction(null, "LIVE_STARTED")
        viewModel.updateEvent(viewModel.currentEvent)

        if (BaseViewModel.isChannelFollowerLimitReached()) viewModel.showFollowerLimit(true)

        // The first emit stays in effect for 800 ms before emitFalse is launched.
        delay(800L)

        viewModel.launchInLifecycleScope(viewModel) { viewModel.emitFalse() }
    }
}

internal suspend fun LiveRoomViewModel.startLiveCoroutine() {
        val response = repository.fetchByKey(event?.code ?: "")
        // Only the BaseResponse part of the cast is checked at runtime, and a response of any
        // other type throws ClassCastException.
        val playbackModel = (response as BaseResponse<PlaybackModel>).data
        repository.fetchItem(event?.code ?: "")
        playback = playbackModel
        hostId = event?.host
        event?.status = "LIVE"
        liveEvent = event
        liveEventState.emit(liveEvent)
        navigate(ActionOnlyNavDirections(2131361967), true)
        isLive = true
        onLiveStarted()
        updateState()
        sendStatus(null, "LIVE_STARTED")
        applyEvent(event)
        if (BaseViewModel.isChannelFollowerLimitReached()) showFollowerLimit(true)
}
