/*
 * Holds one campaign record decoded from JSON by GameSDKCampaignModelJsonAdapter. Every property
 * is nullable, so any key missing from the payload stays null, and @Json names map snake_case keys
 * such as bonus_type to camelCase properties.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import com.drasavio.android.game.game3rd.GameSDKModel

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKCampaignModel(
    val id: String?,
    val name: String?,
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
    val referral: GameSDKCampaignOverallModel?
)
