/*
 * Holds an optional order number and two optional strings, each under its own JSON key.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reward(
    @Json(name = "order") val order: Int?,
    @Json(name = "top") val top: String?,
    @Json(name = "rewards") val rewards: String?
)
