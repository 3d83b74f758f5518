/*
 * Holds an option's star total and shortlisted supporters; either is null when the JSON omits it.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestOptionAnalysisVotingModel(
    val totalStarOption: Long?,
    val shortlistSupporter: ContestSupporterListModel?,
)
