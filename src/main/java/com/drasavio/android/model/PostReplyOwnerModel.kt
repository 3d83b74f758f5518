/*
 * A reply owner read from JSON, with the display name taken from the display_name key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PostReplyOwnerModel(
    val id: String?,
    @Json(name = "display_name") val displayName: String?,
    val avatar: BannerModel?
)
