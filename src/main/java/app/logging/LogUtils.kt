package app.logging

import android.util.Log

/**
 * Logs a failure as an error line under tag: the step that failed, then its message.
 */
object LogUtils {
    @JvmStatic
    fun logMessage(step: String, message: String?, tag: String) {
        Log.e(tag, step + message)
    }

    @JvmStatic
    fun log(step: String, message: String?, tag: String) = logMessage(step, message, tag)
}
