/*
 * Follow-request user record whose JSON form is handled by UserRequestFollowModelJsonAdapter; id
 * is the only parameter without a default.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameter order and defaults must stay matched with that adapter's mask bits and its reflective
 * constructor signature.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UserRequestFollowModel(
    val id: String?,
    val slug: String? = "",
    @Json(name = "has_vip_pass") val hasVipPass: Boolean? = false,
    @Json(name = "display_name") val displayName: String? = "",
    val avatar: AvatarModel? = null,
    @Json(name = "game_badge") val gameBadge: GameBadge? = null,
    @Json(name = "verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge? = null,
    val name: String = "",
    val images: BannerModel = BannerModel(),
)
