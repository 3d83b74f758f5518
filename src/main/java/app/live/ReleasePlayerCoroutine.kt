package app.live

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Releases all player instances and resets player-related state on main thread.
 */
internal class ReleasePlayerCoroutine(
    private val activity: NewGoLiveActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.exoPlayer?.release()
        activity.postVideoPlayer?.releaseIfEnded()
        
        // The observer is cleared before destroy so no callbacks reach a torn-down player.
        activity.livePlayer?.stop()
        activity.livePlayer?.setObserver(null)
        activity.livePlayer?.destroy()
        
        // Fields are nulled only after release, so the references above still point at live
        // players.
        activity.exoPlayer = null
        activity.postVideoPlayer = null
        activity.livePlayer = null
        activity.remoteSurfaceView = null
        
        // State reset touches the activity, so it is run on the main thread.
        withContext(Dispatchers.Main) {
            // Its body never suspends, so it runs at once.
            ResetStateLambda(activity, null).invokeSuspend(Unit)
        }
    }
}
