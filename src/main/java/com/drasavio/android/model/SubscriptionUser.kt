package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * All fields are nullable. slug, verifiedTickBadge and hasPremium read from the channel_ and
 * is_premium keys.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionUser(
    val id: String?,
    @JsonName("display_name") val displayName: String?,
    val avatar: BannerModel?,
    @JsonName("channel_slug") val slug: String?,
    @JsonName("channel_verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge?,
    @JsonName("is_premium") val hasPremium: Boolean?
)
