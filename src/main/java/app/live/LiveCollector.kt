/*
 * Applies values from the live screen's flows to the activity, with the kind given at construction
 * deciding how each value is cast and used. Kind 0 rebuilds and renders seats, 1 and 2 set the
 * seat layout and may stop streaming, 3 toggles audio-only mode, 4 adds the game fragment once, 5
 * resizes the video layer, and any other kind starts HLS playback. Every cast is unchecked, so
 * each instance must collect a flow whose values match its kind.
 */
package app.live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.AppLogger
import app.pk.PkGameManageFragment
import bindings.NewGoLiveBinding
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.socket.model.GameInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class LiveCollector(
    private val activity: NewGoLiveActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    suspend fun updateSeats(list: ArrayList<SeatInfo>?) {
        // An OBS-type stream or a null list returns at once, so neither the seat list nor the
        // rendering changes.
        if (activity.viewModel.streamType == "TYPE_OBS") return
        if (list == null) return
        // The activity's seat list keeps only non-empty seats, but the render calls below still
        // get the full list, empty seats included.
        activity.seatList.clear()
        for (seat in list) {
            if (!seat.isEmpty) {
                activity.seatList.add(seat)
            }
        }
        activity.participantAdapter?.notifyDataSetChanged()
        // Any spotlight id other than -1 shows the spotlight view and posts runnable kind 4; -1
        // posts kind 5. Either runs 200 ms later on the main looper.
        if (activity.viewModel.spotlightUserId != -1L) {
            // Show the spotlight view, then run the spotlight task after 200 ms
            try {
                (activity.binding as NewGoLiveBinding?)?.spotlightView?.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(GoLiveToastRunnable(activity, 4), 200L)
            } catch (ex: Exception) {
                AppLogger.error("MeetingFragment - AnimateSpotlight - Error $ex")
            }
        } else {
            try {
                Handler(Looper.getMainLooper()).postDelayed(GoLiveToastRunnable(activity, 5), 200L)
            } catch (e: Exception) {
                // Scheduling failures are ignored here
            }
        }
        // Role-specific seat rendering after a short pause
        delay(300L)
        // The 300 ms pause ends after those runnables are due. Roles are checked host, then
        // participant, then viewer, and only the first match renders; with none, nothing renders.
        when {
            activity.viewModel.isHost() -> activity.renderHost(list)
            activity.viewModel.isParticipant() -> activity.renderParticipant(list)
            activity.viewModel.isViewer -> activity.renderViewer(list)
        }
    }
override suspend fun emit(value: Any?) {
    when (kind) {
        0 -> {
            updateSeats(value as ArrayList<SeatInfo>?)

        }
        1 -> {
            // A null isStage skips everything; otherwise a null mainId gives an empty layout.
            // Example: (true, null) on a viewer sets an empty layout and calls
            // setStreamingState(false).
            val (isStage, mainId) = value as Pair<Boolean?, String?>
            if (isStage != null) {
                (activity.binding as NewGoLiveBinding?)?.seatContainer?.seatLayout = mainId.orEmpty()
                if (isStage) {
                    if (activity.viewModel.isViewer) {
                        activity.viewModel.setStreamingState(false)
                    }
                }
            }
        }
        2 -> {
            (activity.binding as NewGoLiveBinding?)?.seatContainer?.seatLayout = value as String
            // When isViewer and isHost both hold, streaming stops; other viewers feed stage and
            // main id pairs to a new kind 1 collector, and this emit stays suspended while that
            // collection runs.
            if (activity.viewModel.isViewer) {
                if (activity.viewModel.isHost()) {
                    activity.viewModel.setStreamingState(false)
                } else {
                    // Pair the two flows and handle each pair as kind 1
                    combine(
                        activity.viewModel.stageFlow,
                        activity.viewModel.mainIdFlow,
                        ::Pair
                    ).collect(LiveCollector(activity, 1))
                }
            }
        }
        3 -> {
            val isAudioOnly = value as Boolean
            // True stores the event's channel only if one exists, yet mutes remote video either
            // way; false clears the flag and unmutes without touching the stored channel.
            if (isAudioOnly) {
                val eventModel = activity.viewModel.currentEvent
                val channel = eventModel?.channel
                if (channel != null) {
                    activity.audioOnlyBackground = true
                    activity.channelInfo = channel
                }
                activity.rtcEngine?.let { e ->
                    e.muteAllRemoteVideoStreams(true)
                }
            } else {
                activity.audioOnlyBackground = false
                activity.rtcEngine?.let { e ->
                    e.muteAllRemoteVideoStreams(false)
                }
            }
        }
        4 -> {
            val gameInfo = value as GameInfo?
            if (gameInfo == null) return
            activity.binding ?: return
            // The tag lookup keeps a second PkGameManageFragment from being added on repeated
            // emissions (the add is committed at once, so that the next emission finds it).
            if (activity.supportFragmentManager.findFragmentByTag(PkGameManageFragment::class.java.name) == null) {
                activity.supportFragmentManager.beginTransaction().apply {
                    add(R.id.layerBottomUI, PkGameManageFragment(), PkGameManageFragment::class.java.name)
                    commitNow()
                }
            }
        }
        5 -> {
            val isFocused = value as Boolean
            val videoLayerView = activity.findViewById<FrameLayout>(R.id.videoLayer)
            val params = videoLayerView.layoutParams as ConstraintLayout.LayoutParams
            if (isFocused) {
                // Switch to full-screen video: expand to fill parent
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.dimensionRatio = null
            } else {
                // Restore to portrait 9:16 window
                params.width = 0
                // Width 0 with start and end tied to the parent lets the 9:16 ratio derive the
                // width from the height: a 1600 px tall layer becomes 900 px wide.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.dimensionRatio = "9:16"
            }
            // The top is tied to the parent in both modes, and assigning the params back is what
            // applies the edits.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            videoLayerView.layoutParams = params

        }
        else -> {
            // A null playback model is ignored; otherwise the player container is shown before
            // playback starts.
            val model = value as PlaybackModel?
            if (model != null) {
                (activity.binding as NewGoLiveBinding?)?.playerContainer?.visibility = View.VISIBLE
                activity.playHls(model)
            }
        }
    }
}
}
