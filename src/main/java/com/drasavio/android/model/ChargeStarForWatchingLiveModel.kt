package com.drasavio.android.model

import json.Json
import linkedlist.JsonClass
import androidx.annotation.Keep

/**
 * The adapter is generated as ChargeStarForWatchingLiveModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeStarForWatchingLiveModel(
    val enable: Boolean?,
    @Json(name = "charge_duration") val chargeDuration: Long
)
