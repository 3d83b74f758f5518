/*
 * Request body naming a game_id and a team_id as strings, with an integer amount, handled by
 * DonationPKBodyJsonAdapter.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DonationPKBody(
    @Json(name = "game_id")
    val gameId: String,
    @Json(name = "team_id")
    val teamId: String,
    @Json(name = "amount")
    val amount: Int
)
