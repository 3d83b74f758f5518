/*
 * Pairs a game's info with its leaderboard entries in one JSON object; either part may be absent.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftModel(
    @Json(name = "game_info") val gameInfo: TalraLinGiftInfo?,
    val leaderboard: List<TalraLinGiftLeaderboard>?
)
