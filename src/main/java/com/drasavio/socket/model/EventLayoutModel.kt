/*
 * Holds an event's layout name, host and spotlightUid values as Longs, and a spotlight flag, all
 * nullable.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class EventLayoutModel(
    @Json(name = "layout") var layout: String? = "",
    @Json(name = "host") var host: Long? = 0,
    @Json(name = "spotlight") var spotlight: Boolean? = false,
    @Json(name = "spotlightUid") var spotlightUid: Long? = null,
)
