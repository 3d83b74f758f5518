/*
 * Holds a user entry that Moshi decodes from JSON. id must be present, while display name, avatar,
 * images and the VIP flag take their defaults when their keys are absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserFollow(
    val id: String,
    @Json(name = "display_name") val displayName: String? = "",
    val avatar: AvatarModel? = AvatarModel(),
    val images: AvatarModel? = AvatarModel(),
    val name: String?,
    val slug: String?,
    @Json(name = "verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge?,
    @Json(name = "has_vip_pass") val hasVipPass: Boolean? = false,
)
