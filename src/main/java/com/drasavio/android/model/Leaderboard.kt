/*
 * Describes a leaderboard's title, scoring formula lines and rewards, and any of them may be null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Leaderboard(
    @Json(name = "title") val title: String?,
    @Json(name = "scoring_formula") val scoringFormula: List<String>?,
    @Json(name = "rewards") val rewards: List<Reward>?
)
