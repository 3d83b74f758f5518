/*
 * Updates a seat's call status text and tears down the room when the status is "0". Nothing
 * happens when the view model has no room info or the binding has no status text. Any other status
 * just shows the text. "0" resets the room, shows the overlay, releases the players and RTC
 * channel, clears the activity's media references and removes the HLS and Agora seats. In both
 * cases the status text is set to a disconnected message with the status styled. LiveStatusUpdater
 * is a two-argument suspend lambda that shows the episode button only while the collected episode
 * mode is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.live

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.binding.BindingUtils
import app.ui.binding.ReviseSeatBinding
import bindings.NewGoLiveBinding
import app.callbacks.ViewHelpers
import com.drasavio.android.R
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

fun liveStatusUpdater(activity: NewGoLiveActivity, binding: ReviseSeatBinding, status: String) {
    if (activity.viewModel.roomInfo != null) {
        binding.statusText?.let { statusText ->
            if (status != "0") {
                statusText.visibility = View.VISIBLE
            } else {
                activity.viewModel.resetRoom()
                binding.overlayView?.visibility = View.VISIBLE

                statusText.visibility = View.GONE
                // Each player and reporter is released before its field is set to null, since the
                // null field leaves nothing to release.
                activity.exoPlayer?.release()
                activity.eventReporter?.releaseIfEnded()
                activity.eventReporter = null
                activity.exoPlayer = null
                activity.viewModel.pusherRoom = null
                // leaveChannel runs only when an RTC engine exists, and its return code is passed
                // to checkResult.
                activity.rtcEngine?.let { BindingUtils.checkResult(it.leaveChannel()) }
                activity.releaseLivePlayer()
                activity.remoteSurfaceView = null
                activity.isMuted = false
                activity.isCameraOn = false
                binding.seatContainer.removeHlsSeat()
                binding.seatContainer.removeAgoraSeat()
            }

            // This runs for both branches, so the text is rewritten even when it was just hidden.
            // The status substring gets the font span and colour.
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

/**
 * Collects the room's episode mode for the go-live screen: the episode button shows only while the
 * room plays an episode.
 */
internal class LiveStatusUpdater(
    private val activity: NewGoLiveActivity,
    private val binding: NewGoLiveBinding,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /** The episode mode this run handles, set in create. */
    private var episodeMode: Any? = null

    /**
     * Each call gets a fresh instance carrying its own value, so concurrent runs do not share
     * episodeMode.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = LiveStatusUpdater(activity, binding, completion)
        updater.episodeMode = value
        return updater
    }

    /**
     * The first argument is the collected value and the second is the continuation. The new
     * instance runs at once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as LiveStatusUpdater).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before the button is touched.
        result.getOrThrow()
        // Only a Boolean true shows the button, while null or any other value hides it.
        binding.episodeButton?.visibility = if (episodeMode == true) View.VISIBLE else View.GONE
        return Unit
    }
}
