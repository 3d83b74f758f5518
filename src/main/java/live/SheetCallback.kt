package live

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.ui.home.live.NoAvailableNowActivity
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.model.SeatInfo
import layout.LayoutCallback

/**
 * The go-live screen's sheet and seat callbacks; [kind] selects the action. A callback that
 * gets no value, one value or the schedule sheet's (body, done) pair takes the matching form.
 */
class SheetCallback(val activity: NewGoLiveActivity, val kind: Int) :
    () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        val vm = activity.viewModel
        when (kind) {
            // The screen's data arrived: the space and the event are loaded again.
            0 -> activity.reloadSpace()

            // A participant count was chosen: layout "P<count>" is previewed, or asked of the
            // room once the host is live.
            3 -> {
                val layout = "P$value"
                val code = vm.event?.code
                if (vm.isJoined && code != null) {
                    vm.socketClient.changeLayout(code, layout, LayoutCallback(9))
                } else {
                    activity.setupHostPreview(layout)
                }
            }

            // The layout sheet was closed.
            4 -> (activity.supportFragmentManager.findFragmentByTag("W") as? DialogFragment)?.dismiss()

            // A seat was tapped: the host manages a taken seat or fills an empty one.
            5 -> {
                val seat = value as SeatInfo
                if (vm.isHost()) {
                    if (seat.isEmpty) activity.onDataChanged(25, null) else activity.showSeatOptions(seat)
                }
            }

            // A seat's user was picked for a gift.
            6 -> {
                val seat = activity.seatList.firstOrNull { it.uid == value as Long? }
                if (seat != null) activity.showSendGiftSheet(seat)
            }

            // The viewer may not watch this event.
            8, 17 -> {
                activity.startActivity(Intent(activity, NoAvailableNowActivity::class.java))
                activity.finish()
            }

            // A paid interaction was sent: the chat shows it.
            9 -> vm.refreshMessages()

            // Audio-only mode was switched; it also keeps the audio running in the background.
            18 -> {
                val audioOnly = value as Boolean
                activity.audioOnlyBackground = audioOnly
                vm.audioOnlyMode.value = audioOnly
            }
        }
    }

    /**
     * The live settings sheet's confirmation keeps the settings for the live to come; the
     * schedule sheet's creates the live with the chosen schedule.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(body: Any?, done: Any?) {
        when (kind) {
            7 -> activity.viewModel.createLiveBody = body as CreateLiveBody
            10 -> activity.viewModel.createLive(body as CreateLiveBody, false)
            else -> return
        }
        (done as? () -> Unit)?.invoke()
    }
}
