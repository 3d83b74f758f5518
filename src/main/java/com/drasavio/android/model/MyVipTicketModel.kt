package com.drasavio.android.model

import app.date.DateTextFormatter
import app.di.KoinScope
import app.di.KoinScopeHolder
import androidx.annotation.Keep
import com.bumptech.glide.b_2
import linkedlist.JsonClass
import linkedlist.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class MyVipTicketModel(
    @JsonName(name = "end_date")
    var endDate: Long? = 0
) : KoinScopeHolder {
    /**
     * Koin instance comes from the shared holder, not from this model.
     */
    override val koin: KoinScope
        get() = b_2.c0()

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
