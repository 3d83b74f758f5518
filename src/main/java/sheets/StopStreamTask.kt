package sheets

import app.live.LiveRoomViewModel
import kotlin.coroutines.Continuation
import live.RoomTask

/** The app's own push stops, as when the live goes on from an OBS source. */
class StopStreamTask(vm: LiveRoomViewModel, completion: Continuation<*>?) : RoomTask({
    vm.isPushLive = false
    vm.isPushing.value = false
})
