package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * A missing rewards key gives an empty list, but an explicit null stays null.
 */
@Keep
data class  LuckyMoneyGameRewardModel(
    @JsonName(name = "game_id") var gameId: String? = "",
    @JsonName(name = "rewards") var rewards: List<UserDefaultModel>? = listOf()
)
