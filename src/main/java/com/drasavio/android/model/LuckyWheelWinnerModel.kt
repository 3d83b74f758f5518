/*
 * Holds one lucky wheel winner entry. rewardCashExchange is mutable and has no @Json name. @Keep
 * protects the class from code shrinking.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LuckyWheelWinnerModel(
    @Json(name = "display_name")
    val displayName: String? = "",
    @Json(name = "reward_type")
    val rewardType: String? = "",
    @Json(name = "reward_amount")
    val rewardAmount: Double = 0.0,
    var rewardCashExchange: String? = "",
)
