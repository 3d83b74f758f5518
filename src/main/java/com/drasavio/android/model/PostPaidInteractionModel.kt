/*
 * Holds per-post paid reaction and reply settings mapped to snake_case JSON keys; when a key is
 * missing, its field falls back to false or to a star cost of 1.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostPaidInteractionModel(
    @Json(name = "is_enabled") val isEnabled: Boolean? = false,
    @Json(name = "paid_reaction_enabled") val paidReactionEnabled: Boolean? = false,
    @Json(name = "paid_reaction_star_cost") val paidReactionStarCost: Int? = 1,
    @Json(name = "paid_reply_enabled") val paidReplyEnabled: Boolean? = false,
    @Json(name = "paid_reply_star_cost") val paidReplyStarCost: Int? = 1
)
