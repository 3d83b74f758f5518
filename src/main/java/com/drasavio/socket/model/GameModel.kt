package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Game entry model. isOpen has no Json, so its JSON key is "isOpen" itself.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GameModel(
    @Json(name = "type") var type: String? = "",
    @Json(name = "game_id") var gameId: String? = "",
    @Json(name = "reward") var reward: Float? = 0f,
    @Json(name = "reward_currency") var rewardCurrency: String? = "",
    var isOpen: Boolean = false
)
