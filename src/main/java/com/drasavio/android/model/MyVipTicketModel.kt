/*
 * Holds a VIP ticket's end_date timestamp and formats it through a DateTextFormatter fetched
 * lazily from the global Koin container, so Koin must be started before endTimeString runs.
 */
package com.drasavio.android.model

import org.koin.core.context.GlobalContext
import app.date.DateTextFormatter
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MyVipTicketModel(
    @Json(name = "end_date")
    var endDate: Long? = 0
) : KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get()

    // Resolved from Koin on first access
    val dateTimeUtils: DateTextFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DateTextFormatter>()
    }

    fun endTimeString(): String {
        // A null endDate is formatted as 0; any exception from the formatter is printed and yields
        // an empty string.
        return try {
            dateTimeUtils.formatDate(endDate ?: 0, "MMM dd, yyyy")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
