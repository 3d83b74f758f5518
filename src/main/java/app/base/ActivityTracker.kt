/*
 * Keeps app-wide foreground state and the visible FragmentActivity in shared MainApplication
 * fields, updated by Activity lifecycle callbacks once registered with the Application. Start and
 * stop events move a counter, and the foreground flag is whether that counter is above zero.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.drasavio.android.base.MainApplication

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        // During a switch between screens, the next activity starts before the previous one stops,
        // so the count goes 1, 2, 1 and the foreground flag stays true.
        MainApplication.startedActivityCount++
        MainApplication.isAppInForeground = MainApplication.startedActivityCount > 0
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero when a stop arrives without a matching
        // start.
        if (MainApplication.startedActivityCount > 0) MainApplication.startedActivityCount--
        MainApplication.isAppInForeground = MainApplication.startedActivityCount > 0
    }

    override fun onActivityResumed(activity: Activity) {
        // Track the currently visible Activity globally
        if (activity is FragmentActivity) {
            MainApplication.currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clear the reference to the tracked Activity
        if (activity is FragmentActivity && activity == MainApplication.currentActivity) {
            // The identity check matters because destroying an older activity after a newer one
            // resumed must leave the newer one tracked.
            MainApplication.currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
