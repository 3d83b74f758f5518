/*
 * Fetches the event again by its code, then either emits LIVE_ENDED or shows access denied when
 * the event is not accessible and no playback is pending.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel

suspend fun LiveEndedCheck(liveRoom: LiveRoomViewModel) {
    val eventModel = (liveRoom.accountRepository.login(liveRoom.event?.code.orEmpty()) as BaseResponse<EventModel>).data
    when {
        eventModel?.isEndOrPause() == true -> {
            liveRoom.emitTaggedEvent(null, "LIVE_ENDED")
        }

        // Null event data fails both checks, so nothing happens.
        eventModel?.accessAbleEvent() == false && liveRoom.pendingPlayback == null -> liveRoom.showAccessDenied()
    }
}
