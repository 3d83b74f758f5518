package callbacks

import androidx.fragment.app.DialogFragment
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.model.SeatInfo
import org.json.JSONObject

/**
 * A guest accepted the host's invitation ([kind] 2) with the media it chose: choice 0 is camera
 * and microphone, any other choice the microphone only. Once the permissions are granted the
 * guest's state goes to the room, which puts it on stage.
 */
class InvitationAction(val kind: Int, val dialog: DialogFragment, val activity: NewGoLiveActivity) : (Int?, Any?) -> Unit {
    override fun invoke(choice: Int?, option: Any?) {
        val vm = activity.viewModel
        val code = vm.event?.code ?: return
        val seat = SeatInfo(audio = true, video = choice == 0)
        activity.requestSeatPermissions(seat, {
            val state = JSONObject().put("audio", seat.audio).put("video", seat.video)
            vm.socketClient.emit("change_publisher_state", code, state, SocketAckHandler(kind))
        }, {})
    }
}
