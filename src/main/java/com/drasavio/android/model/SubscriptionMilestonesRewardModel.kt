package com.drasavio.android.model

import androidx.annotation.Keep
import moshi.Json
import linkedlist.JsonClass

/**
 * The amount is a Long with no scale shown; amountCurrency is kept separately as a string.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionMilestonesRewardModel(
    @Json(name = "amount") val amount : Long?,
    @Json(name = "amount_currency") val amountCurrency : String?,
)
