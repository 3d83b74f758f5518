/*
 * Tracks time spent in the background to decide when biometric verification lapses: onStop stamps
 * the current time, and onStart reads it back, updates the verified flag and the stamp, clears the
 * clean-exit flag and then requests verification whenever biometrics are required.
 */
package app.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.drasavio.android.base.MainApplication

class AppLifecycleObserver(val application: MainApplication) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val prefs = SharedPrefsStore
        var backgroundTime = 0L
        try {
            // A failed read leaves 0, which the checks below handle like no stamp.
            backgroundTime = prefs.getPrefs().getLong("KEY_BACKGROUND_TIME", 0L)
        } catch (ignored: Exception) {
        }
        val wasCleanExit = prefs.getPrefs().getBoolean("KEY_CLEAN_EXIT", false)
        val cleanExit = AppUtils.toBooleanOrTrue(wasCleanExit)
        val isBiometricRequired = prefs.getPrefs().getBoolean("KEY_REQUIRE_BIOMETRIC", false)
        if (isBiometricRequired) {
            // Example: a stamp of 1,000,000 and a start at 1,045,000 give 45,000 ms, so only the
            // stamp is cleared; a gap of 70,000 ms would clear the verified flag instead.
            if (backgroundTime > 0 && !cleanExit) {
                MainApplication.backgroundDuration = System.currentTimeMillis() - backgroundTime
                // Verification lapses after more than a minute in the background
                if (MainApplication.backgroundDuration > 60000L) {
                    prefs.put("KEY_REQUIRE_BIOMETRIC_VERIFIED", false)
                } else {
                    prefs.put("KEY_BACKGROUND_TIME", 0L)
                }
            } else {
                prefs.put("KEY_REQUIRE_BIOMETRIC_VERIFIED", false)
                prefs.put("KEY_BACKGROUND_TIME", 0L)
            }
        } else {
            if (cleanExit) prefs.put("KEY_BACKGROUND_TIME", 0L)
        }
        // Cleared on every start, whichever branch ran above.
        prefs.put("KEY_CLEAN_EXIT", false)
        if (isBiometricRequired) application.requestBiometricVerification()
    }

    override fun onStop(owner: LifecycleOwner) {
        SharedPrefsStore.put("KEY_BACKGROUND_TIME", System.currentTimeMillis())
    }
}
