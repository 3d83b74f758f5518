/*
 * Pairs a nullable TalraLinGiftInfo, read from "game_info", with a nullable list of
 * TalraLinGiftLeaderboard entries.
 */
package com.drasavio.android.minigame.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftModel(
    @Json(name = "game_info") val gameInfo: TalraLinGiftInfo?,
    val leaderboard: List<TalraLinGiftLeaderboard>?
)
