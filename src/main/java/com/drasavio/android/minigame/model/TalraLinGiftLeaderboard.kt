/*
 * Holds one leaderboard row, with rank index, user id, name, avatar and score, all nullable.
 */
package com.drasavio.android.minigame.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftLeaderboard(
    val index: Int?,
    val id: String?,
    val name: String?,
    val avatar:String?,
    val score:Long?,
)
