package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * All properties are nullable with no defaults, so every key may be absent.
 */
@JsonClass(generateAdapter = true)
data class Leaderboard(
    @JsonName(name = "title") val title: String?,
    @JsonName(name = "scoring_formula") val scoringFormula: List<String>?,
    @JsonName(name = "rewards") val rewards: List<Reward>?
)
