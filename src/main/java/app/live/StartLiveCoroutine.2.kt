package app.live

import app.base.BaseViewModel
import app.navigation.NavAction
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PlaybackModel

internal suspend fun LiveRoomViewModel.startLiveCoroutine() {
        // A missing event sends an empty code to both fetches.
        val response = repository.fetchByKey(event?.code ?: "")
        val playbackModel = (response as BaseResponse<PlaybackModel>).data
        repository.fetchItem(event?.code ?: "")
        playback = playbackModel
        hostId = event?.host
        // The event is marked LIVE before it is published, so collectors of liveEventState see the
        // new status.
        event?.status = "LIVE"
        liveEvent = event
        liveEventState.emit(liveEvent)
        navigate(NavAction(2131361967), true)
        isLive = true
        onLiveStarted()
        refreshState()
        sendStatus(null, "LIVE_STARTED")
        applyEvent(event)
        // This is conditional, unlike the publisher-role path, which calls updateState when
        // charging applies.
        if (BaseViewModel.shouldUpdateState()) updateState(true)
}
