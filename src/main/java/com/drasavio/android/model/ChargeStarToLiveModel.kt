/*
 * Settings read from JSON where chargeDuration and fee must be present and non-null, while enable
 * and enableWhenFollowerReach may be absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeStarToLiveModel(
    val enable: Boolean?,
    @Json(name = "charge_duration") val chargeDuration: Long,
    @Json(name = "enable_when_follower_reach") val enableWhenFollowerReach: Int?,
    @Json(name = "fee") val fee: Int,
)
