/*
 * Carries one campaign banner's type, integer title, des, logo and background values, URL and
 * joined flag, plus optional texts.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class CampaignBannerDisplayModel(
    val campaignType: String,
    val title: Int,
    val des: Int,
    val logo: Int,
    val background: Int,
    val url: String,
    val joined: Boolean,
    val rewardValue: String? = null,
    val titleText: String? = null,
    val desText: String? = null,
    val logoUrl: String? = null,
)
