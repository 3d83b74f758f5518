package utils

import android.os.Bundle
import android.util.Log

/** Small shared helpers: the current time, two-entry argument bundles and an error log line. */
object TimeUtils2 {

    /** The current wall-clock time in milliseconds. */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    /** A bundle of two string entries. */
    @JvmStatic
    fun bundleOf(key1: String, value1: String?, key2: String, value2: String?): Bundle =
        androidx.core.os.bundleOf(key1 to value1, key2 to value2)

    /** A bundle from alternating keys and values, for example bundleOf("title", title, "des", description). */
    @JvmStatic
    fun bundleOf(vararg keysAndValues: Any?): Bundle =
        androidx.core.os.bundleOf(*keysAndValues.toList().chunked(2).map { (key, value) -> key as String to value }.toTypedArray())

    /** Logs [prefix] followed by [code] as an error under [tag]. */
    @JvmStatic
    fun log(code: Int, prefix: String, tag: String) {
        Log.e(tag, prefix + code)
    }
}
