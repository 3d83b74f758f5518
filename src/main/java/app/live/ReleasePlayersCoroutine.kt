/*
 * Releases the activity's player, stream controller and live player, then clears their references
 * and the live state even when a release call throws.
 */
package app.live

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ReleasePlayersCoroutine(private val activity: NewGoLiveActivity) {
    suspend operator fun invoke() {
        try {
            activity.exoPlayer?.release()
            activity.streamController?.releaseIfEnded()
            activity.livePlayer?.stop()

            activity.livePlayer?.setObserver(null)
            activity.livePlayer?.destroy()
        } finally {
            activity.exoPlayer = null
            activity.streamController = null
            activity.livePlayer = null
            activity.remoteSurfaceView = null

            // NonCancellable lets this cleanup still run on the main thread after the calling
            // coroutine has been cancelled.
            withContext(NonCancellable + Dispatchers.Main) {
                ClearLiveStateCoroutine(activity)()
            }
        }
    }
}
