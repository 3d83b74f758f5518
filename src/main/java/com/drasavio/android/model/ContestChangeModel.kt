/*
 * Holds a contest id and per-candidate voting analysis keyed by string; both may be null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
data class ContestChangeModel(
    @Json(name = "contest_id") val contestId: String?,
    @Json(name = "analysis_voting") val analysisVoting: Map<String, ContestCandidateModel>?,
)
