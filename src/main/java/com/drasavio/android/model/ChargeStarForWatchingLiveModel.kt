/*
 * Maps a JSON object with an optional enable flag and a required charge_duration number, read and
 * written by ChargeStarForWatchingLiveModelJsonAdapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class ChargeStarForWatchingLiveModel(
    val enable: Boolean?,
    @Json(name = "charge_duration") val chargeDuration: Long
)
