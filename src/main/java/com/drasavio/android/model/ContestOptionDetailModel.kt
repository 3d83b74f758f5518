/*
 * Pairs an option's details with its voting analysis; either part may be null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestOptionDetailModel(
    val optionInfo: ContestOptionModel?,
    val analysisVoting: ContestOptionAnalysisVotingModel?,
)
