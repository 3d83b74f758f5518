/*
 * Carries one subscription milestone decoded from JSON: identity, eligibility, a redeemed string,
 * badge, a nested reward and conditions, and an autoReward flag. Every field is nullable, so a
 * missing key simply leaves null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionMilestonesModel(
    @Json(name = "id") val id : String?,
    @Json(name = "name") val name : String?,
    val eligible: Boolean?,
    val redeemed : String?,
    val badge: String?,
    val reward: SubscriptionMilestonesRewardModel?,
    val conditions: SubscriptionMilestonesConditionModel?,
    val autoReward: Boolean?
){
    companion object {
        const val IN_PROGRESS = "in_progress"
        const val RECEIVED = "received"
    }
}
