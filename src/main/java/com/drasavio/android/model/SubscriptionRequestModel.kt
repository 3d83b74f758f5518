/*
 * Holds a subscription request decoded from JSON, with nullable fields under snake_case keys;
 * STATUS_PENDING gives the "pending" status string for comparisons.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionRequestModel(
    val id: String?,
    val status: String?,
    @Json(name = "base_price") val basePrice: Long?,
    @Json(name = "base_price_currency") val basePriceCurrency: String?,
    @Json(name = "version") val version: String?,
) {
    companion object {
        const val STATUS_PENDING = "pending"
    }
}
