package app.time

import android.content.Context
import java.util.Locale
import app.util5.DateFormatter as Dates

/** Date and duration texts of the lists, made by the app's date formatter ([Dates]). */
object DateFormatter {
    /** "N minutes ago" up to a week, then the full date with time. */
    @JvmStatic
    fun format(context: Context, timestampMillis: Long): String = Dates.formatDateTime(context, timestampMillis)

    @JvmStatic
    fun formatRelativeTime(context: Context, timestampMillis: Long): String = Dates.formatDateTime(context, timestampMillis)

    /** "mm:ss", or "HH:mm:ss" from an hour on. */
    @JvmStatic
    fun formatDuration(durationMillis: Long): String = Dates.formatElapsedTime(durationMillis)

    @JvmStatic
    fun formatTimeLeft(durationMillis: Long): String = Dates.formatElapsedTime(durationMillis)

    @JvmStatic
    fun formatDate(timestampMillis: Long, pattern: String, locale: Locale): String = Dates.formatWithLocale(timestampMillis, pattern, locale)
}
