/*
 * Holds user profile data read from JSON, and every field is nullable. Four Kotlin property names
 * differ from their JSON keys; for example, slug is read from channel_slug.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionUser(
    val id: String?,
    @Json(name = "display_name") val displayName: String?,
    val avatar: BannerModel?,
    @Json(name = "channel_slug") val slug: String?,
    @Json(name = "channel_verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge?,
    @Json(name = "is_premium") val hasPremium: Boolean?
)
