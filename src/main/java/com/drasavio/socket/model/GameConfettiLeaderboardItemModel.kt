/*
 * One leaderboard row for Moshi, with every field defaulted so partial JSON still builds, plus
 * helpers that render index, score and reward as text.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import formatting.formatAmount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiLeaderboardItemModel(
    val index: Int = 0,
    val id: String = "",
    val name: String = "",
    val score: Long = 0,
    val reward: Double? = 0.0,
    val avatar: String? = "",
    var isMe: Boolean = false, // default false
    var isOutTop: Boolean = false,
    @Json(name = "reward_display")
    val rewardDisplay: String? = ""
) {
    fun scoreString() = score.toString()
    /**
     * A null reward yields "0"; otherwise the Double is turned into text and back into a Double
     * before formatAmount is applied.
     */
    fun rewardString() = reward?.toString()?.toDouble()?.formatAmount() ?: "0"
    fun inDexString() = index.toString()
}
