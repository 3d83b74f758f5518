package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PlaybackModel
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun PlaybackLoader(liveRoom: LiveRoomViewModel, playbackId: String) {
    // Random wait of 500 to 900 ms before loading the playback
    delay(Random.nextInt(0, 5) * 100L + 500L)
    // The delay is 500, 600, 700, 800 or 900 ms, since nextInt(0, 5) gives 0 to 4.
    liveRoom.playbackModel = (liveRoom.accountRepository.logout(playbackId) as BaseResponse<PlaybackModel>).data
    liveRoom.micState
    liveRoom.pinnedState
    // The mic and pinned states are only read here; nothing changes them before event 242 is
    // emitted.
    liveRoom.emitEvent(242, null)
}
