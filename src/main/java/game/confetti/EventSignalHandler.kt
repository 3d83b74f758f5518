/*
 * Logs a screen_view analytics event that carries the screen's class and name under the keys
 * screen_class and screen_name.
 */
package game.confetti

import android.os.Bundle
import app.media.AppLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Logs a Firebase screen_view for a screen of the confetti game. */
object EventSignalHandler {
    fun trackingScreenViewWithData(screenClass: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_class", screenClass)
        bundle.putString("screen_name", screenName)
        // A failure to log is printed and written to the app log, so the caller never sees it.
        try {
            Firebase.analytics.logEvent("screen_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
        }
    }
}
