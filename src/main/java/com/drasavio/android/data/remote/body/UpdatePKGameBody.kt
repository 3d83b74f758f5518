/*
 * Carries two required values, a game_id string and an integer time_limit, as a JSON request body.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class UpdatePKGameBody(
    @Json(name = "game_id") val gameId: String,
    @Json(name = "time_limit") val timeLimit: Int
)
