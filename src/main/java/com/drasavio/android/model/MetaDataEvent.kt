/*
 * Describes one event by code, start time as a Long and status, all required when decoding.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MetaDataEvent(

    @Json(name = "event_code")
    val eventCode: String,

    @Json(name = "start_at")
    val startAt: Long,

    val status: String
)
