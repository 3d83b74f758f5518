/*
 * Fetches the event by its code and emits LIVE_END_BY_ADMIN when the event is ended or paused.
 */
package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel

suspend fun LiveEndCheck(liveRoom: LiveRoomViewModel) {
    // A null event code is sent as an empty string, and null data emits nothing.
    if (((liveRoom.accountRepository.login(liveRoom.event?.code.orEmpty()) as BaseResponse<EventModel>).data)?.isEndOrPause() == true) {
        liveRoom.emitTaggedEvent(null, "LIVE_END_BY_ADMIN")
    }
}
