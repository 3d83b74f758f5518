/*
 * Applies one live-room event to a NewGoLiveActivity, with kind choosing the handler and value
 * carrying its payload. Kind 2 handles a user going offline, kind 1 switches chat, kind 0 updates
 * the live flag and analytics, and any other kind sets a boolean state where a value of 0 means
 * muted. Every branch casts target to NewGoLiveActivity.
 */
package app.event.jobs

import player.events.ScheduledTask
import app.live.setBooleanState
import app.media.AppLogger
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

internal class LiveActionRunnable(
	private val value: Int,
	private val target: BaseLiveActivity,
	private val kind: Int,
) : Runnable {

	/**
	 * Lets callers pass the activity first; it forwards to the primary constructor in its own
	 * argument order.
	 */
	constructor(target: BaseLiveActivity, value: Int, kind: Int) : this(value, target, kind)

	override fun run() {
		val liveView = value
		val activity = target
		when (kind) {
			// Ends the live state only when value, the uid of a user who went offline, is the
			// host's.
			2 -> {
				val currentStatus = (activity as NewGoLiveActivity).viewModel.status.value
				// Only the P1 and L1 statuses count as the go-live phase; under any other status
				// this event leaves isLive unchanged.
				val isGoLivePhase = currentStatus == "P1" || currentStatus == "L1"
				if (isGoLivePhase) {
					val vm = activity.viewModel
					// The Int uid is widened to Long so it can be compared with hostId.
					if (liveView.toLong() == vm.hostId) {
						vm.liveState
						vm.isLive = false
					}
				}
			}
			1 -> {
				// 2 enables chat, 1 and 15 disable it, other values are ignored
				when (liveView) {
					2 -> (activity as NewGoLiveActivity).viewModel.chatEnabledFlow.value = true
					1, 15 -> (activity as NewGoLiveActivity).viewModel.chatEnabledFlow.value = false
				}
			}
			0 -> {
				when (liveView) {
					0, 3 -> {
						val vm = (activity as NewGoLiveActivity).viewModel
						val currentStatus = vm.status.value
						val isGoLivePhase = currentStatus == "P1" || currentStatus == "L1"
						if (isGoLivePhase) {
							vm.isLive = true
							activity.analyticsTracker?.let { tracker ->
								if (tracker.playbackState == 2) {
									tracker.c(ScheduledTask(tracker.buildAnalyticsParams(), 8))
								}
								tracker.playbackState = 6
								tracker.c(ScheduledTask(tracker.buildAnalyticsParams(), 4))
							}
						}
					}
					else -> {
						(activity as NewGoLiveActivity).viewModel.isLive = false
						// The progress timer starts only when analytics is enabled and a tracker
						// exists.
						if (activity.isAnalyticsEnabled) {
							activity.analyticsTracker?.startProgressTimer()
						}
					}
				}
			}
			else -> {
				val isMuted = liveView == 0
				// The cast sits inside the try, so a cast failure is logged here like any other
				// exception instead of escaping run.
				try {
					(activity as NewGoLiveActivity).viewModel.setBooleanState(isMuted)
				} catch (e: Exception) {
					AppLogger.error("BaseLiveFragment $e")
				}
			}
		}
	}
}
