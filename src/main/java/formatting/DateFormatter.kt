package formatting

import android.content.Context
import app.date.DateTextFormatter

/** Formats a date kept as text (the time's number as stored) for display. */
class DateFormatter(context: Context) {
    private val dateTextFormatter = DateTextFormatter(context)

    /** Null when there is no date or its text is no number. */
    fun formatDateStored(stored: String?): String? =
        stored?.toLongOrNull()?.let { dateTextFormatter.formatFullDateTime(it) }
}
