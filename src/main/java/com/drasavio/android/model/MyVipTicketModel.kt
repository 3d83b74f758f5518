package com.drasavio.android.model

import org.koin.core.context.GlobalContext
import app.date.DateTextFormatter
import app.di.KoinScope
import app.di.KoinScopeHolder
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MyVipTicketModel(
    @Json(name = "end_date")
    var endDate: Long? = 0
) : KoinScopeHolder {
    /**
     * Koin instance comes from the shared holder, not from this model.
     */
    override val koin: KoinScope
        get() = GlobalContext.get()

    // Resolved from Koin on first access
    val dateTimeUtils: DateTextFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koin.get<DateTextFormatter>()
    }

    /**
     * Returns an empty string on any formatting failure, so callers never see an exception; a null
     * endDate formats as 0.
     */
    fun endTimeString(): String {
        return try {
            dateTimeUtils.formatDate(endDate ?: 0, "MMM dd, yyyy")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
