package app.format

import android.content.Context
import app.util5.DateFormatter as Dates

/** Date and duration texts of the feed screens, passed on to [app.util5.DateFormatter]; times are epoch milliseconds. */
object DateFormatter {

    /** A duration in milliseconds as "mm:ss", or "hh:mm:ss" from one hour. */
    @JvmStatic
    fun format(durationMillis: Long): String = Dates.formatElapsedTime(durationMillis)

    /** The time in the given date pattern, in the app's chosen locale. */
    @JvmStatic
    fun format(dateTimeFormatter: Dates, millis: Long, dateFormat: String): String =
        Dates.formatWithCurrentLocale(dateTimeFormatter, millis, dateFormat)

    /** A duration in milliseconds as "mm:ss", or "hh:mm:ss" from one hour. */
    @JvmStatic
    fun formatDuration(durationMillis: Long): String = Dates.formatElapsedTime(durationMillis)

    /** "5 minutes ago" style text, or the full date and time once older. */
    @JvmStatic
    fun formatTimeAgo(context: Context, time: Long): String = Dates.formatDateTime(context, time)

    /** The same relative text as [formatTimeAgo]. */
    @JvmStatic
    fun formatTime(context: Context, time: Long): String = Dates.formatDateTime(context, time)
}
