/*
 * Holds an opened welcome gift's optional id, reward amount and reward currency, each null when
 * its key is absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WelcomeGiftOpenModel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "reward_amount") val rewardAmount: Int? = null,
    @Json(name = "reward_currency") val rewardCurrency: String? = null,
)
