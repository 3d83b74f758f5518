/*
 * Holds the JSON shape of a consumption event whose event_code may be null or absent.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConsumptionData(
    @Json(name = "event_code") val eventCode: String?,
)
