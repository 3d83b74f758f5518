/*
 * Moshi-generated model of a recipient's profile, online status and badges; every property is
 * nullable and defaults to null, so any absent key stays null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(

    val id: String? = null,

    @Json(name="tevi_user_alias")
    val teviUserAlias: Long? = null,

    @Json(name="tevi_channel_id")
    val teviChannelId: String? = null,

    @Json(name = "online_status")
    val onlineStatus: String? = null,

    @Json(name = "last_online_at")
    val lastOnlineAt: Long?= null,

    val blocking: Boolean? = null,

    @Json(name = "is_my_subscriber")
    val isMySubscriber: Boolean? = null,

    @Json(name = "current_online_status")
    val currentOnlineStatus:String? = null,

    val name: String? = null,

    @Json(name = "channel_slug")
    val channelSlug: String? = null,

    val active: Boolean? = null,

    @Json(name = "has_vip_pass")
    val hasVipPass: Boolean? = null,

    @Json(name = "verified_tick_badge")
    val verifiedTickBadge: VerifiedTickBadge? = null,

    @Json(name = "game_badge")
    val gameBadge: GameBadge? = null,

    @Json(name = "avatar")
    val avatar: AvatarModel? = null,

    @Json(name = "is_premium")
    val hasPremium: Boolean? = null
)
