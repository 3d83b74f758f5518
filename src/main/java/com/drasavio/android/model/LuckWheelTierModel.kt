/*
 * Holds one reward tier, with every property nullable and defaulting to null. @Json maps the
 * snake_case keys, @JsonClass asks Moshi codegen for an adapter, and @Keep protects the class from
 * shrinking.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LuckWheelTierModel(
    val id: Int? = null,
    val name: String? = null,
    @Json(name = "reward_icon")
    val rewardIcon: String? = null,
    @Json(name = "reward_type")
    val rewardType: String? = null,
    @Json(name = "reward_amount")
    val rewardAmount: Double? = null,
    @Json(name = "reward_currency")
    val rewardCurrency: String? = null,
)
