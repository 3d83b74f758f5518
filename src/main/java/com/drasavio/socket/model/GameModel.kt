package com.drasavio.socket.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Game entry model. isOpen has no JsonName, so its JSON key is "isOpen" itself.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GameModel(
    @JsonName(name = "type") var type: String? = "",
    @JsonName(name = "game_id") var gameId: String? = "",
    @JsonName(name = "reward") var reward: Float? = 0f,
    @JsonName(name = "reward_currency") var rewardCurrency: String? = "",
    var isOpen: Boolean = false
)
