package app.event.jobs

import app.analytics.AnalyticsEvent
import app.live.liveState
import app.live.setBooleanState
import app.live.setLiveStatus
import app.live.state
import app.media.AppLogger
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * Runs one live-screen update chosen by kind; every branch casts target to NewGoLiveActivity, so
 * any other activity throws ClassCastException, and only the else branch catches it.
 */
internal class LiveActionRunnable(
	private val value: Int,
	private val target: BaseLiveActivity,
	private val kind: Int,
) : Runnable {

	constructor(target: BaseLiveActivity, value: Int, kind: Int) : this(value, target, kind)

	override fun run() {
		val liveView = value
		val activity = target
		when (kind) {
			// Ends the live state only when value matches the view model's timerId, so a stale
			// timer cannot end a newer session.
			2 -> {
				val currentStatus = (activity as NewGoLiveActivity).viewModel.liveStatus.state.value
				val isGoLivePhase = currentStatus == "P1" || currentStatus == "L1"
				if (isGoLivePhase) {
					val vm = activity.viewModel
					if (liveView.toLong() == vm.timerId) {
						vm.liveState()
						vm.setLiveStatus(false)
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
					// Values 0 and 3 mark the session live; every other value marks it not live.
					0, 3 -> {
						val vm = (activity as NewGoLiveActivity).viewModel
						val currentStatus = vm.liveStatus.state.value
						val isGoLivePhase = currentStatus == "P1" || currentStatus == "L1"
						if (isGoLivePhase) {
							vm.setLiveStatus(true)
							activity.analyticsTracker?.let { tracker ->
								if (tracker.state == 2) {
									tracker.track(AnalyticsEvent(tracker.snapshot(), 8))
								}
								tracker.state = 6
								tracker.track(AnalyticsEvent(tracker.snapshot(), 4))
							}
						}
					}
					else -> {
						(activity as NewGoLiveActivity).viewModel.setLiveStatus(false)
						if (activity.isPlaybackTracked) {
							activity.analyticsTracker?.onPlaybackFinished()
						}
					}
				}
			}
			else -> {
				// Value 0 passes true and any other value passes false; failures are logged, not
				// rethrown.
				val isMuted = liveView == 0
				try {
					(activity as NewGoLiveActivity).viewModel.setBooleanState(isMuted)
				} catch (e: Exception) {
					AppLogger.error("BaseLiveFragment $e")
				}
			}
		}
	}
}
