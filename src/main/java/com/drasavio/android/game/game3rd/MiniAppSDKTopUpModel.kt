/*
 * Holds top-up data in five nullable fields; the Json annotations map the deposit_token, is_popup
 * and channel_id keys to camel-case properties.
 */
package com.drasavio.android.game.game3rd

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class MiniAppSDKTopUpModel(
    val amount: Long?,
    @Json(name = "deposit_token")
    val depositToken: String?,
    @Json(name = "is_popup")
    val isPopup: Boolean?,
    @Json(name = "channel_id")
    val channelId: String?,
    val metadata: Map<String, Any>?
)
