/*
 * Game configuration record whose defaults apply to missing JSON keys when read through the
 * generated Moshi adapter.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiConfigModel(
    val reward: Float? = 0F,
    val isPlayer: Boolean = false,
    val state: String? = "",
    val totalRound: Int = 0,
    val currentRound: Int = -1,
    @Json(name = "reward_display")
    val rewardDisplay: String? = "",
    val theme: String? = null,
    val language: String? = null,
    val logo: String? = null

) {

    /**
     * Returns the display string, not the numeric reward.
     */
    fun getRewardString(): String? = rewardDisplay

    /**
     * Renders the round count in decimal, e.g. 5 becomes "5".
     */
    fun gameTotalRound(): String = totalRound.toString()
}
