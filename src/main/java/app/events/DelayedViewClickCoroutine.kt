/*
 * Waits 50 ms without blocking the thread, then clicks the activity's fullscreen button if it has
 * one.
 */
package app.events

import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity

class DelayedViewClickCoroutine(private val activity: PlayerVideoFullscreenActivity) {
    suspend fun run() {
        kotlinx.coroutines.delay(50)
        activity.fullscreenButton?.performClick()
    }
}
