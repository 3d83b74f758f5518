/*
 * Holds one listener event decoded from JSON, with its payload kept as a loosely typed map.
 */
package com.drasavio.android.game.model

import com.google.errorprone.annotations.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftListenerModel(
    val type: String?,
    val action: String?,
    @Json(name = "event_id") val eventId: String?,
    val data: Map<*, *>?
)
