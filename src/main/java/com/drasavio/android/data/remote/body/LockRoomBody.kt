/*
 * Holds an optional price, its currency and a list of required packages, each defaulting to null
 * when absent from the JSON.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LockRoomBody(
  @Json(name = "price")
    val price: Double? = null,
  @Json(name = "price_currency")
    val priceCurrency: String? = null,
  @Json(name = "required_packages")
    val requiredPackages: List<String>? = null
)
