/*
 * Holds one premium benefit as read from JSON, with every property nullable so that absent keys
 * become null. It also maps the benefit's slug to localized text: fourteen known slugs select
 * string resources for a title and a description, and any other slug falls back to the name or
 * yields no resource.
 */
package com.drasavio.android.model

import android.content.Context
import androidx.annotation.Keep
import com.drasavio.android.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TeviPremiumBenefitDetailModel(
    val id: String?,
    val banner: String?,
    val description: String?,
    val icon: String?,
    val name: String?,
    val slug: String?,
    val tag: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    val details: List<TeviPremiumBenefitMetaDataModel?>?,
    @Json(name = "sort_order") val sortOrder: Int?
) {
    /**
     * Recomputed from slug on each access; any slug outside the fourteen listed, including null,
     * gives null, so callers must handle a missing resource.
     */
    val descriptionResource: Int?
        get() = when (slug) {
            "no-ads" -> R.string.desc_no_ads
            "premium-badge" -> R.string.desc_premium_badge
            "animated-avatar" -> R.string.desc_animated_avatar
            "star-purchase-bonus" -> R.string.desc_star_purchase_bonus
            "enhanced-storage-upload" -> R.string.desc_enhanced_storage_and_upload
            "faster-streaming" -> R.string.desc_faster_streaming
            "tevi-app-icon" -> R.string.desc_tevi_app_icon
            "free-live-interactions" -> R.string.desc_free_live_interactions
            "free-react-reply" -> R.string.desc_free_react_reply
            "free-translation" -> R.string.desc_free_translation
            "fast-payout" -> R.string.desc_fast_payout
            "lucky-wheel-spins" -> R.string.desc_lucky_wheel_spins
            "live-studio" -> R.string.desc_live_studio
            "livestream-post-free" -> R.string.desc_livestream_post_free
            else -> null
        }

    /**
     * Uses the same slug list as descriptionResource, so a new slug needs a branch in both.
     * Unknown slugs fall back to name, then to an empty string: slug "vip" with name "VIP" returns
     * "VIP", and with a null name returns "".
     */
    fun getTitleLocalize(context: Context): String {
        return when (slug) {
            "no-ads" -> context.getString(R.string.title_no_ads)
            "premium-badge" -> context.getString(R.string.title_premium_badge)
            "animated-avatar" -> context.getString(R.string.title_animated_avatar)
            "star-purchase-bonus" -> context.getString(R.string.title_star_purchase_bonus)
            "enhanced-storage-upload" -> context.getString(R.string.title_enhanced_storage_and_upload)
            "faster-streaming" -> context.getString(R.string.title_faster_streaming)
            "tevi-app-icon" -> context.getString(R.string.title_tevi_app_icon)
            "free-live-interactions" -> context.getString(R.string.title_free_live_interactions)
            "free-react-reply" -> context.getString(R.string.title_free_react_reply)
            "free-translation" -> context.getString(R.string.title_free_translation)
            "fast-payout" -> context.getString(R.string.title_fast_payout)
            "lucky-wheel-spins" -> context.getString(R.string.title_lucky_wheel_spins)
            "live-studio" -> context.getString(R.string.title_live_studio)
            "livestream-post-free" -> context.getString(R.string.title_livestream_post_free)
            else -> name ?: ""
        }
    }
}
