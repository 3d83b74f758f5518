package live

import app.live.LiveRoomViewModel
import app.live.PlaybackLoader
import app.prefs.SharedPrefsStore
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import kotlin.coroutines.Continuation

// The go-live screen's jobs. The trailing Continuation argument is the compiled form's completion,
// which the callers pass as null.

/** Loads the host's own playback of the event again, and redraws the seats with it. */
class HostPlaybackTask(vm: LiveRoomViewModel, completion: Continuation<*>?) : RoomTask({
    val code = vm.event?.code
    if (code != null) {
        vm.hostPlayback = (vm.accountRepository.register(code) as BaseResponse<PlaybackModel>).data
        vm.seatsFlow.value = vm.seatsFlow.value?.let { ArrayList(it) }
    }
})

/** Loads the viewer's playback of the event again. */
class ViewerPlaybackTask(vm: LiveRoomViewModel, completion: Continuation<*>?) : RoomTask({
    val code = vm.event?.code
    if (code != null) PlaybackLoader(vm, code)
})

/** Back in the foreground, the host joins its channel's room on the socket again. */
class HostResumeTask(vm: LiveRoomViewModel, completion: Continuation<*>?) : RoomTask({
    val channelId = vm.event?.channel?.id
    if (channelId != null) {
        vm.socketClient.joinAsHost(channelId, SharedPrefsStore.userId().toString(), { _: Any? -> }, { _: Any? -> })
    }
})

/** Back in the foreground (or after a reconnect), a viewer, guest or host joins the event's room on the socket again. */
class ViewerResumeTask(vm: LiveRoomViewModel, completion: Continuation<*>?) : RoomTask({
    val code = vm.event?.code
    if (code != null) vm.socketClient.emitJoinEvent(code, { _: Any? -> }, { _: Any? -> })
})

/** Fetches the event by its code into the room, then runs [onLoaded]. */
class EventCodeTask(vm: LiveRoomViewModel, code: String, onLoaded: () -> Unit, completion: Continuation<*>?) : RoomTask({
    vm.updateEvent((vm.accountRepository.login(code) as BaseResponse<EventModel>).data)
    onLoaded()
})

/** Refreshes the event's details in the background while a viewer watches over Agora. */
class BackgroundRefreshTask(activity: NewGoLiveActivity, completion: Continuation<*>?) : RoomTask({
    val vm = activity.viewModel
    val code = vm.event?.code
    if (code != null) vm.updateEvent((vm.accountRepository.login(code) as BaseResponse<EventModel>).data)
})
