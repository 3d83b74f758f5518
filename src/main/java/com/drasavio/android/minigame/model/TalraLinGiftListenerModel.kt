/*
 * Holds a gift listener message's type, action and event id, where event_id is the JSON key for
 * eventId.
 */
package com.drasavio.android.minigame.model

import com.google.errorprone.annotations.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftListenerModel(
    val type: String?,
    val action: String?,
    @Json(name = "event_id") val eventId: String?,
)
