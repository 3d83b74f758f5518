/*
 * Holds the milestone condition read from JSON: one target count under key target_uniq_sub_count,
 * left null when the key is absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionMilestonesConditionModel(
    @Json(name = "target_uniq_sub_count") val targetUniqSubCount : Long?,
)
