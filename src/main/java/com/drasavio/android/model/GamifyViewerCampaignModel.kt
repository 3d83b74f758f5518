/*
 * Describes a viewer campaign read from JSON, and most of its text fields default to empty strings
 * when absent. It also derives flags from its data. Two flags compare id against fixed
 * identifiers. Another treats any non-null end date as expiring, and the last checks for a
 * non-empty animation URL.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GamifyViewerCampaignModel(
    val id: String? = "",
    val name: String? = "",
    @Json(name = "name_line1") val nameLine1: String? = "",
    val tagline: String? = "",
    val description: String? = null,
    @Json(name = "end_date") val endDate: Long? = null,
    @Json(name = "banner_url") val bannerUrl: String? = "",
    @Json(name = "headline_img_url") val headlineImgUrl: String? = "",
    @Json(name = "banner_anim_url") val bannerAnimUrl: String? = null
) {

    /**
     * An endDate of 0 still counts as expiring, since only null is tested.
     */
    val isExpireCampaign: Boolean get() = endDate != null

    val isDefaultCampaign: Boolean get() = id == "DEFAULT"

    val isFirstStarPurchase: Boolean get() = id == "FIRST_STAR_PURCHASE_BONUS"

    /**
     * Both a null and an empty bannerAnimUrl give false.
     */
    val isHaveAnim: Boolean get() = bannerAnimUrl.isNullOrEmpty().not()
}
