package app.util

import android.os.Bundle

/** The current time in milliseconds, and a Bundle built from alternating keys and values. */
object TimeUtils2 {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** For example bundleOf("title", title, "des", description). */
    @JvmStatic
    fun bundleOf(vararg keysAndValues: Any?): Bundle =
        androidx.core.os.bundleOf(*keysAndValues.toList().chunked(2).map { (key, value) -> key as String to value }.toTypedArray())
}
