package app.live

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.binding.BindingUtils
import app.ui.binding.ReviseSeatBinding
import app.callbacks.ViewHelpers
import com.drasavio.android.R
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan

/**
 * Does nothing unless the view model holds room info; a status of "0" tears the session down, any
 * other value just shows the status text.
 */
fun liveStatusUpdater(activity: NewGoLiveActivity, binding: ReviseSeatBinding, status: String) {
    if (activity.viewModel.roomInfo != null) {
        // The status text view is optional in the binding, so with no view bound the whole update,
        // including the teardown, is skipped.
        binding.statusText?.let { statusText ->
            if (status != "0") {
                statusText.visibility = View.VISIBLE
            } else {
                activity.viewModel.resetRoom()
                binding.overlayView?.visibility = View.VISIBLE

                statusText.visibility = View.GONE
                // Player fields are released first and then nulled, so nothing keeps a handle to a
                // released player.
                activity.exoPlayer?.release()
                activity.postPlayer?.releaseIfEnded()
                activity.postPlayer = null
                activity.exoPlayer = null
                activity.viewModel.pusherRoom = null
                // The result code of leaving the channel goes through checkResult instead of being
                // dropped.
                activity.rtcEngine?.let { BindingUtils.checkResult(it.leaveChannel()) }
                activity.releasePlayer()
                activity.remoteSurfaceView = null
                activity.isMuted = false
                activity.isCameraOn = false
                binding.seatContainer.removeHlsSeat()
                binding.seatContainer.removeAgoraSeat()
            }

            // Runs for every status, including "0", so the text is refreshed even while hidden.
            ViewHelpers.setSpanSubstring(
                statusText,
                text = activity.getString(R.string.call_disconnected_with_time, status),
                substring = status,
                typefaceSpan = TeviTypefaceSpan(
                    // font resource
                    ResourcesCompat.getFont(activity, 2131296263)
                ),
                colorRes = R.color.tabUnselectedTextColor
            )
        }
    }
}
