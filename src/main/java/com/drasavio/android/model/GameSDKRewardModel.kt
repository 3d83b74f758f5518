/*
 * Holds one reward entry read from JSON, with a nested GameSDKModel under "object" and a nested
 * GameSDKCampaignOverallModel under "referral". All twelve properties are nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.game.game3rd.GameSDKModel

/**
 * The adapter beside this class maps these properties to their JSON keys by hand, in the same
 * order as this constructor.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GameSDKRewardModel(
    @Json(name = "name") val name: String?,
    @Json(name = "object_owner") val objectOwner: String?,
    @Json(name = "target_id") val targetId: String?,
    @Json(name = "object") val game: GameSDKModel?,
    val start: Long?,
    val end: Long?,
    val bonus: Float?,
    @Json(name = "bonus_type") val bonusType: String?,
    val currency: String?,
    val status: String?,
    @Json(name = "referral_link") val referralLink: String?,
    val referral: GameSDKCampaignOverallModel?,
) {
}
