/*
 * Holds a message user's profile fields, passed between Android components as a Parcelable and
 * mapped to snake_case JSON keys through the @Json names; every property has a default, which the
 * Moshi adapter falls back on when keys are absent.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class MessageUser(
    val name: String? = "",
    val avatar: String? = "",
    val id: Long? = 0,
    @Json(name = "is_host")
    val isHost: Boolean = false,
    @Json(name = "has_vip_pass")
    val hasVipPass: Boolean? = false,
    @Json(name = "verified_tick_badge")
    val verifiedTickBadge: VerifiedTickBadge? =null,
    @Json(name = "game_badge")
    val gameBadge: GameBadge? = null,
    @Json(name = "channel_slug")
    val slug : String? = null,
    @Json(name = "is_premium")
    val hasPremium : Boolean? = false
): Parcelable
