package live

import android.view.View
import bindings.NewGoLiveBinding
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * The go-live screen's no-argument actions (dialog confirmations, access results, task steps);
 * [kind] selects the action.
 */
class ActivityAction(val activity: NewGoLiveActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding as NewGoLiveBinding?
        when (kind) {
            // The data fetch started: its progress shows.
            1 -> binding?.progressBar?.visibility = View.VISIBLE

            // The data fetch ended: progress and status text go away.
            2 -> {
                binding?.progressBar?.visibility = View.GONE
                binding?.statusText?.visibility = View.GONE
            }

            // Screen sharing is stopped on confirmation.
            3 -> {
                activity.viewModel.setScreenSharing(false)
                activity.rtcEngine?.stopScreenCapture()
            }

            // Recording is toggled on confirmation.
            4 -> activity.viewModel.toggleRecording()

            // A declined invitation only closes its dialog.
            5 -> Unit

            // The event was fetched by its code: the screen starts following it.
            6 -> activity.startObserving()

            // Access granted: the viewer joins the stream, the viewer playback first.
            7, 19 -> {
                val playback = activity.viewModel.viewerPlayback ?: activity.viewModel.hostPlayback
                if (playback != null) activity.joinAsAudience(playback)
            }

            // The host confirmed finishing the live.
            8, 9, 10 -> activity.viewModel.finishLive()

            // Paid chat was blocked: the confirmation lifts the block.
            11 -> activity.viewModel.paidChatBlocked.value = false

            // A guest confirmed leaving the stage: it leaves the event and the screen.
            13 -> {
                activity.leaveEvent()
                activity.finish()
            }
        }
    }
}
