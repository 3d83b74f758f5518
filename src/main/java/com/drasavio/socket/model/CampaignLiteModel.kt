/*
 * Campaign id and web URL from JSON keys id and web_url.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CampaignLiteModel(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "web_url")
    val webUrl: String? = null
)
