package compat

import android.content.Context
import android.content.Intent

/** Reads one extra of a received broadcast. */
object ExtraReader {
    /** The extra [key] of [intent], or [fallback] when the intent or the extra is missing. */
    @JvmStatic
    fun read(context: Context?, intent: Intent?, key: String, fallback: Any?): Any? {
        val extras = intent?.extras ?: return fallback
        @Suppress("DEPRECATION")
        return if (extras.containsKey(key)) extras.get(key) else fallback
    }
}
