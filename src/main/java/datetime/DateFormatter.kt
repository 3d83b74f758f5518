package datetime

import android.content.Context
import app.util5.DateFormatter as Dates

/** Date and duration texts of the screens, in the app's chosen locale; times are epoch milliseconds. */
object DateFormatter {

    /** "5 minutes ago" style text, or the full date and time once a week old. */
    @JvmStatic
    fun formatRelativeTime(context: Context, time: Long): String = Dates.formatDateTime(context, time)

    /** The same relative text as [formatRelativeTime]. */
    @JvmStatic
    fun formatTimeAgo(context: Context, time: Long): String = formatRelativeTime(context, time)

    /** The time in the given date pattern. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun format(context: Context, mills: Long, pattern: String): String = Dates.formatWithDefaultLocale(mills, pattern)

    /** The time in the given date pattern. */
    @JvmStatic
    fun formatTime(time: Long, pattern: String): String = Dates.formatWithDefaultLocale(time, pattern)

    /** A duration as "mm:ss", or "hh:mm:ss" from one hour. */
    @JvmStatic
    fun getReadableDurationTime(ms: Long): String = Dates.formatElapsedTime(ms)
}
