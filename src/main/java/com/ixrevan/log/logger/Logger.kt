package com.ixrevan.log.logger

/**
 * A log sink with the five android.util.Log levels; the SDK's loggers (logcat, batch upload,
 * composites) all implement it.
 */
interface Logger {
    fun v(tag: String, message: String, throwable: Throwable? = null)
    fun d(tag: String, message: String, throwable: Throwable? = null)
    fun i(tag: String, message: String, throwable: Throwable? = null)
    fun w(tag: String, message: String, throwable: Throwable? = null)
    fun e(tag: String, message: String, throwable: Throwable? = null)
}
