/*
 * Holds the request body for a consumption event, with a required non-null event_code.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConsumptionDataBody(
    @Json(name = "event_code") val eventCode: String,
)
