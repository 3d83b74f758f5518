package app.live

import app.base.BaseViewModel
import app.base.EmitFalseCoroutine
import app.base.EmitTrueUpdates
import kotlinx.coroutines.delay
import app.remote.calls.FetchItemSuspend

/**
 * Marks the current event live, updates state and the server, then ends the loading emission after
 * a short pause.
 */
class StartLiveCoroutine(private val viewModel: LiveViewModel) {
    suspend operator fun invoke() {
        viewModel.launchInLifecycleScope(viewModel, EmitTrueUpdates(viewModel))
        // A missing event code becomes an empty string instead of skipping the fetch.
        val eventUsername = viewModel.currentEvent?.code ?: ""
        viewModel.eventRepository.execute(FetchItemSuspend(viewModel.eventRepository, eventUsername))

        viewModel.hostId = viewModel.currentEvent?.host
        viewModel.currentEvent?.status = "LIVE"
        viewModel.liveEvent = viewModel.currentEvent
        viewModel.liveEventFlow.emit(viewModel.liveEvent)

        viewModel.navigate(h2.a_2(2131361967), true)

        // Set before updateState so the new state reports the live start.
        viewModel.isLiveStarted = true
        viewModel.updateState()
        viewModel.onLiveStarted()

        viewModel.sendAction(null, "LIVE_STARTED")
        viewModel.updateEvent(viewModel.currentEvent)

        if (BaseViewModel.isChannelFollowerLimitReached()) viewModel.showFollowerLimit(true)

        // Keeps the loading state for 800 ms before it is turned off.
        delay(800L)

        viewModel.launchInLifecycleScope(viewModel, EmitFalseCoroutine(viewModel))
    }
}
