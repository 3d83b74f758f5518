package app.logging

/**
 * The same failure log as LogUtils, under the name some callers use.
 */
object LogHelper {
    @JvmStatic
    fun log(step: String, message: String?, tag: String) = LogUtils.logMessage(step, message, tag)
}
