/*
 * Holds a top-up request's amount, popup flag, channel id and free-form metadata, each nullable
 * and read from snake_case JSON keys where annotated.
 */
package com.drasavio.android.game.game3rd

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKTopUpModel(
    val amount: Long?,
    @Json(name = "is_popup") val isPopup: Boolean?,
    @Json(name = "channel_id") val channelId: String?,
    val metadata:Map<String, Any>?,
)
