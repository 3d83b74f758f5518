/*
 * Describes one campaign read from JSON: an id, an optional list of milestone entries, and start
 * and end values held as Long, all nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionCampaignModel(
    @Json(name = "campaign_id")
    val campaignId: String?,
    @Json(name = "milestones")
    val milestones: List<SubscriptionMilestonesModel>?,
    @Json(name = "campaign_start_date")
    val campaignStartDate: Long?,
    @Json(name = "campaign_end_date")
    val campaignEndDate: Long?
)
