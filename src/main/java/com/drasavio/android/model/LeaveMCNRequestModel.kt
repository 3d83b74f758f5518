/*
 * Holds two timestamps and a message as JSON fields, and formats the timestamps as text through a
 * DateTextFormatter resolved from Koin's global container.
 */
package com.drasavio.android.model

import org.koin.core.context.GlobalContext
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.date.DateTextFormatter
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Keep
@JsonClass(generateAdapter = true)
data class LeaveMCNRequestModel(
    @Json(name = "created_at")
    var createdAt: Long? = 0,
    @Json(name = "expected_departure_at")
    var expectedDepartureAt: Long? = 0,
    @Json(name = "message")
    var message: String? = null
) : KoinComponent {
    /**
     * Resolved on first access, which happens inside the try blocks below, so a missing
     * registration or an unstarted Koin yields an empty string rather than a crash.
     */
    val dateTimeUtils: DateTextFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DateTextFormatter>() }

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * A null timestamp is formatted as 0 in both methods.
     */
    fun hourTime(): String {
        return try {
            dateTimeUtils.formatDate(createdAt ?: 0, "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun dateTime(): String {
        return try {
            dateTimeUtils.formatDate(expectedDepartureAt ?: 0, "dd MMM yyyy")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
