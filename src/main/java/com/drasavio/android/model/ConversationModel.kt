/*
 * Holds one chat conversation as decoded from JSON, with snake_case keys mapped by @Json and every
 * property nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConversationModel(
    val id: String?,
    val type: String? = "DIRECT",
    @Json(name = "last_activity_at")
    val lastActivityAt: Long?,
    @Json(name = "latest_message")
    val latestMessage: ChatMessageModel? = null,
    val name: String?,
    val avatar: AvatarModel?,
    val pinned: Boolean? = false,
    @Json(name = "last_read_at")
    val lastReadAt: Long? = 0,
    @Json(name = "new_message_count")
    val newMessageCount: Long? = 0,
    @Json(name = "channel_slug")
    val channelSlug: String?,
    @Json(name = "verified_tick_badge")
    val verifiedTickBadge: VerifiedTickBadge?,
    @Json(name = "game_badge")
    val gameBadge: GameBadge? = null,
    @Json(name = "has_vip_pass")
    val hasVipPass: Boolean? = false,
    val blocked: Boolean? = false,
    val muted: Boolean? = false,
    val active: Boolean? = true,
)
