/*
 * Represents one channel decoded from JSON by a Moshi-generated adapter, with snake_case keys
 * mapped to properties and most fields nullable with defaults. The helper members turn nullable
 * flags and the privacy string into plain booleans, and isMe compares the slug with the one stored
 * in shared preferences.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.prefs.SharedPrefsStore

@Keep
@JsonClass(generateAdapter = true)
data class ChannelPostModel(
    val id: String?,
    val slug: String?,
    val name: String?,
    val images: BannerModel?,
    @Json(name = "owner_id") val ownerId: String? = null,
    @Json(name = "verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge? = null,
    @Json(name = "game_badge") val gameBadge: GameBadge? = null,
    @Json(name = "membership_url") val membershipUrl: String? = null,
    @Json(name = "is_nsfw") val isNSFW: Boolean?,
    @Json(name = "has_vip_pass") val hasVipPass: Boolean?,
    val privacy: String? = null,
    val isError: Boolean? = false,
    @Json(name = "has_mini_app") val hasMiniApp: Boolean? = false,
    @Json(name = "mini_app_url") val miniAppUrl: String? = null,
    @Json(name = "mini_app_id") val miniAppId: String? = null,
    @Json(name = "paid_interaction_enabled") val paidInteractionEnabled: Boolean? = null,
    @Json(name = "paid_interaction_cost") val paidInteractionCost: Long? = null,
    @Json(name = "is_premium") val hasPremium: Boolean? = false,
    @Json(name = "promote") val promote: PromoteModel? = null
) {
    /**
     * A null hasVipPass counts as not VIP.
     */
    val isVip get() = hasVipPass ?: false
    fun isVerified(): Boolean {
        // True only when a badge is present and its image string is neither null nor empty.
        return verifiedTickBadge?.image.isNullOrEmpty().not()
    }

    // True when this channel belongs to the signed-in user
    fun isMe() = this.slug == SharedPrefsStore.instance.getSelectedChannelSlug()
    /**
     * A missing privacy value counts as public. The two checks below need exact strings, so a null
     * privacy is neither unpublished nor protected.
     */
    fun isPublic() = this.privacy == null || this.privacy == "public"
    val isUnpublished get() = this.privacy == "unpublished"
    val isProtected get() = this.privacy == "protected"
}
