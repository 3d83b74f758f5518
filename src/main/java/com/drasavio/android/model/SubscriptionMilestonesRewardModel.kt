/*
 * Holds a milestone's reward: a whole-number amount and its currency string, both nullable, read
 * from keys amount and amount_currency.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionMilestonesRewardModel(
    @Json(name = "amount") val amount : Long?,
    @Json(name = "amount_currency") val amountCurrency : String?,
)
