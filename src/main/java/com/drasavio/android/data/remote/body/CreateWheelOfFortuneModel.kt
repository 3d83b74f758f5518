/*
 * Request for creating a wheel of fortune. No property has a default, so all five are required,
 * and generateAdapter has Moshi codegen supply its adapter.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreateWheelOfFortuneModel(
    val title: String,
    @Json(name = "channel_id") val channelId: String,
    val options: List<String>,
    val amount: Int,
    @Json(name = "number_of_spins") val numberOfSpin: Int
)
