/*
 * Describes a chat member parsed from JSON, where every property is optional and has a default, so
 * the generated adapter can build it even when keys are missing.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * A missing has_vip_pass key yields false, but an explicit JSON null yields null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ChatMemberInformModel(
    val id: String? = null,
    val name: String? = null,
    val avatar: AvatarModel? = null,
    val alias: Long? = null,
    val slug: String? = null,
    @Json(name = "verified_tick_badge")
    val verifiedTickBadge: VerifiedTickBadge? = null,
    @Json(name = "has_vip_pass")
    val hasVipPass: Boolean? = false,
)
