/*
 * Creates the pusher engine under a performance trace. While the activity is alive, it attaches
 * the observer, stores the pusher and completes pusherInitChannel; otherwise it destroys the
 * pusher on the manager's scope. On failure it clears pusherRequested and completes the channel
 * with the error.
 */
package app.event.jobs

import com.google.firebase.perf.FirebasePerformance
import com.ss.avframework.live.VeLivePusher
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught", "DominantInterfaceInType")
internal suspend fun BaseLiveActivity.liveByteplusInit(observer: PusherStatusObserver?) {
	val trace = FirebasePerformance.getInstance().newTrace("live_byteplus_init")
	trace.start()
	try {
		val pusher = AgoraEngineManager.createEngine(applicationContext) as VeLivePusher
		if (!isFinishing && !isDestroyed) {
			pusher.setObserver(observer)
			livePusher = pusher
			pusherInitChannel.complete(Unit)
		} else {
			// the screen is gone, release the pusher again
			AgoraEngineManager.scope.launch {
				pusher.liveDestroy(null)
			}
		}
	} catch (t: Throwable) {
		pusherRequested = false
		pusherInitChannel.completeExceptionally(t)
	} finally {
		trace.stop()
	}
}
