/*
 * Holds three unrelated helpers: an emulator check that matches Build fields against values
 * typical of emulator images, a byte-to-hex encoder, and a root-view lookup guarded by
 * CrashShieldHandler.
 */
package device

import android.app.Activity
import android.os.Build
import android.view.View
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object EmulatorDetector {
    fun isEmulator(): Boolean {
        val build = Build.FINGERPRINT
        // Since && binds tighter than ||, the BRAND and DEVICE tests count only when both start
        // with "generic".
        return (build.startsWith("generic")
                || build.startsWith("unknown") || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith(
            "generic"
        )
        || "google_sdk" == Build.PRODUCT)
    }

    fun toHex(bytes: ByteArray): String {
        val result = StringBuffer()
        // Each byte becomes two lowercase hex digits, and a negative byte such as -1 gives "ff",
        // not a minus sign.
        for (b in bytes) result.append(String.format("%02x", b))
        return result.toString()
    }

    fun getRootView2(activity: Activity?): View? {
        // Skipped while this class is registered as crashing
        if (CrashShieldHandler.isObjectCrashing(EmulatorDetector::class.java)) return null
        if (activity == null) return null
        try {
            val window = activity.window ?: return null
            return window.decorView.rootView
        } catch (e: Exception) {
            return null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, EmulatorDetector::class.java)
            return null
        }
    }
}
