package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 *  Lucky Wheel Details model
 */

@JsonClass(generateAdapter = true)
data class LuckyWheelDetails(
    val campaign: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @Json(name = "currency_icon") val currencyIcon: String? = null,
    @Json(name = "created_at") val createdAt: Long? = null,
    @Json(name = "updated_at") val updatedAt: Long? = null,
)
