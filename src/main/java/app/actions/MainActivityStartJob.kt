package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.MainActivity

/**
 * Collects events only while the activity is at least STARTED, restarting collection each time it
 * returns there.
 */
class MainActivityStartJob(
    private val application: MainApplication,
    private val activity: MainActivity,
) {
    /**
     * Suspends until the lifecycle is destroyed; each STARTED entry creates a fresh
     * collectEvents.
     */
    suspend fun run() = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectEvents(application, activity)
    }
}
