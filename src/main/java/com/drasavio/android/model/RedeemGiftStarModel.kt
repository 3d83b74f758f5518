/*
 * Wraps one required RedeemStarModel read from the JSON key object.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemGiftStarModel(
  @Json(name = "object") val redeemStar: RedeemStarModel
)
