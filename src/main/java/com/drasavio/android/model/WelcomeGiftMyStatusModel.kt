/*
 * Holds a welcome gift status: an optional id, a claim time defaulting to 0, and an optional
 * reward-dispatched flag.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WelcomeGiftMyStatusModel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "claimed_at") val claimedAt: Long? = 0,
    @Json(name = "user_reward_dispatched") val userRewardDispatched: Boolean? = null,
)
