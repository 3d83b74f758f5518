/*
 * Moshi-mapped game id with its list of UserDefaultModel rewards, both defaulting to empty values.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class  LuckyMoneyGameRewardModel(
    @Json(name = "game_id") var gameId: String? = "",
    @Json(name = "rewards") var rewards: List<UserDefaultModel>? = listOf()
)
